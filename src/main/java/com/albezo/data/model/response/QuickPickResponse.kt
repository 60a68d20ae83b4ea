/*
 * Gives a named list type for QuickPickMenuModel entries, so a whole menu set can be passed as one
 * value.
 */
package com.albezo.data.model.response

class QuickPickResponse : ArrayList<QuickPickMenuModel>(){
    /**
     * Each override here calls the ArrayList version directly and adds nothing, so size, search
     * and removal behave exactly as ArrayList's do.
     */
    override val size: Int
        get() = super.size

    override fun contains(model: QuickPickMenuModel): Boolean {
        return super.contains(model)
    }

    override fun indexOf(model: QuickPickMenuModel): Int {
        return super.indexOf(model)
    }

    override fun lastIndexOf(model: QuickPickMenuModel): Int {
        return super.lastIndexOf(model)
    }

    override fun remove(model: QuickPickMenuModel): Boolean {
        return super.remove(model)
    }

    override fun removeAt(i: Int): QuickPickMenuModel {
        return super.removeAt(i)
    }
}
