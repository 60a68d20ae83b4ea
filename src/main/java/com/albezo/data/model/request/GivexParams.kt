/*
 * Turns card transaction fields into the positional parameter list a request sends, choosing the
 * order and length of that list by a short method code. getParams picks the layout for each code,
 * and getSkuPromoRequest gives one fixed layout. The fields are mutable, so a list holds their
 * values at the moment it is built.
 */
package com.albezo.data.model.request

data class GivexParams @JvmOverloads constructor(
    @JvmField var languageCode: String ="en",
    var transactionCode: String ="",
    var userID: String ="",
    var password: String ="",
    var cardNumber: String ="",
    var amount: String? = null,
    var authCode: String? = null,
    var sku: List<List<String>>?=null  ,
    var securityNumber: String? = null,
){

    /**
     * Codes are matched case-sensitively, and any code not listed gives an empty list. Most null
     * fields become empty strings so that each later slot keeps its position.
     */
    fun getParams(method  : String) : List<Any?>{
        return  when {
            // Nine slots, where the eighth is always an empty string and the ninth is sku, or an
            // empty string when sku is null. Each occurrence of the text "null" is removed from
            // securityNumber, so "12null3" becomes "123".
            method.equals("VS") -> {
                listOf(
                    languageCode,
                    transactionCode,
                    userID,
                    password,
                    cardNumber,
                    amount ?: "",
                    securityNumber?.replace("null","") ?: "",
                    "",
                    sku?:""
                )}

            //Method is VF
            method.equals("VF") -> {
                // Same nine-slot layout as VS, but securityNumber is passed without removing
                // "null" text.
                listOf(
                    languageCode,
                    transactionCode,
                    userID,
                    password,
                    cardNumber,
                    amount ?: "",
                    securityNumber ?: "",
                    "",
                    sku ?: ""
                )
            }
                //Method is SB
                method.equals("SB")  -> {
                 // Seven slots ending at securityNumber, so authCode and sku are not sent.
                 listOf(
                     languageCode,
                     transactionCode,
                     userID,
                     password,
                     cardNumber,
                     amount ?: "",
                     securityNumber?.replace("null","") ?: ""
                 )
             }
            // Eight slots, with sku placed before amount, unlike the other layouts.
            method.equals("GP") -> {
                listOf(
                    languageCode,
                    transactionCode,
                    userID,
                    password,
                    cardNumber,
                    sku?:"",
                    amount ?: "",
                    securityNumber?.replace("null","") ?: ""
                )
            }

            //Method is 'CR'
                method.equals("CR") ->{
                 // Six slots ending at amount, so no security number is sent.
                 listOf(
                     languageCode,
                     transactionCode,
                     userID,
                     password,
                     cardNumber,
                     amount?:""
                 )
             }
             //Method is 'C'
               method.equals("C") ->  {
                 // amount is passed as it is and may fill its slot with null, while authCode fills
                 // the seventh slot.
                 listOf(
                     languageCode,
                     transactionCode,
                     userID,
                     password,
                     cardNumber,
                     amount ,
                     authCode ?: "",
                     securityNumber?.replace("null","") ?: ""
                 )
             }
                //Method is 'I'
                method.equals("I") -> {
                // Identical layout to VF.
                listOf(
                    languageCode,
                    transactionCode,
                    userID,
                    password,
                    cardNumber,
                    amount ?: "",
                    securityNumber ?: "",
                    "",
                    sku ?: ""
                )
            }
               //Method is A
                method.equals("A") -> {
                // amount fills the sixth slot, possibly as null, and also the seventh slot, where
                // null becomes an empty string.
                listOf(
                    languageCode?:"",
                    transactionCode,
                    userID ,
                    password,
                    cardNumber,
                    amount,
                    amount?:"",
                    "",
                    securityNumber?.replace("null","") ?: ""
                )}

            else -> emptyList()
        }
    }

    /**
     * Unlike the GP layout in getParams, sku and amount are passed as they are and may be null
     * slots.
     */
    fun getSkuPromoRequest() : List<Any?>{
        return listOf(
            languageCode,
            transactionCode,
            userID,
            password,
            cardNumber,
            sku,
            amount,
            securityNumber?.replace("null","") ?: ""

        )
    }
}
