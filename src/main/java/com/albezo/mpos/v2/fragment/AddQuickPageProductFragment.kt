/*
 * Shows the products of one quick pick page in a grid. The page entity comes from fragment
 * arguments set by getInstance and is read in onCreate. onCreateView then starts getProducts,
 * which fetches the page's details, keeps the Product ones, and loads the product list once for
 * each of them. Each load appends products with a matching id to alreadySavedProductsList and
 * posts initViews to the main thread, which sets up the RecyclerView and submits the loaded list.
 */
package com.albezo.mpos.v2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albezo.mpos.v2.R
import com.albezo.mpos.v2.adapter.GridItemDecoration
import com.albezo.mpos.v2.adapter.QuickPageProductAdapter
import com.albezo.webservice.AppExecutors
import com.albezo.webservice.db.controller.ControllerItem
import com.albezo.webservice.db.controller.ControllerQuickPick
import com.albezo.webservice.db.entity.ProductEntity
import com.albezo.webservice.db.entity.QuickPickPageEntity

class AddQuickPageProductFragment : BaseFragment() {
    /**
     * Stays null when the arguments hold no QuickPickPageEntity; getProducts then loads nothing
     * and the grid is never set up.
     */
    private var quickPickPageData: QuickPickPageEntity? = null
    /**
     * Filled by the getProductsList callbacks with products whose id matches a Product detail of
     * the page; nothing in this class clears it.
     */
    private var alreadySavedProductsList: MutableList<ProductEntity> = ArrayList()

    /**
     * Built on first use in initViews with alreadySavedProductsList, so every later initViews call
     * reuses this one adapter.
     */
    private val quickPickPageProductAdapter by lazy {
        QuickPageProductAdapter(alreadySavedProductsList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = this.arguments
        if (extras != null) {
            // The type check means a missing or differently typed value is never cast, leaving
            // quickPickPageData null.
            if (extras.getSerializable(QUICK_PICK_PAGE_DATA) is QuickPickPageEntity) {
                quickPickPageData =
                    extras.getSerializable(QUICK_PICK_PAGE_DATA) as QuickPickPageEntity?
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_add_quick_page_product,
            container, false
        )
        getProducts(rootView)
        return rootView
    }

    private fun getProducts(rootView: View) {
        quickPickPageData?.let { data ->
            ControllerQuickPick.getInstance().getQuickPageDetailsByPageId(
                data.quickPickPageID
            )
            { quickPageDetails ->
                val quickPageDetailsProductList = quickPageDetails.filter {
                    // Details of any other type are dropped; the match ignores case, so "product"
                    // and "PRODUCT" both pass.
                    it.type.equals("Product", ignoreCase = true)
                }

                if (quickPageDetailsProductList.isEmpty()) return@getQuickPageDetailsByPageId

                for (quickPageDetail in quickPageDetailsProductList) {
                    val productId = quickPageDetail.productID
                    // One product list request is made per Product detail, so a page with three
                    // such details triggers three requests, three rounds of appends and three
                    // initViews posts.
                    ControllerItem.getInstance().getProductsList { productList ->
                        if (quickPageDetails.isNotEmpty() && productList != null) {
                            for (product in productList) {
                                if (product.productId == productId) {
                                    alreadySavedProductsList.add(product)
                                }
                            }
                        }
                        val appExecutors = AppExecutors()
                        // initViews touches views, so it is posted to the main thread rather than
                        // run directly in the callback.
                        appExecutors.mainThread().execute {
                            initViews(rootView, productList)
                        }
                    }
                }
            }
        }
    }

    private fun initViews(rootView: View?, products: List<ProductEntity>) {
        rootView?.let { rV ->
            var gridSpanCount = resources.getInteger(R.integer.quick_pick_grid_columns)
            var spacing = resources.getInteger(R.integer.quick_pick_grid_spacing)
            // Landscape replaces the resource values with 6 columns and a spacing of 10, which
            // dpToPx converts below.
            if (isLandscapeMode) {
                gridSpanCount = 6
                spacing = 10
            }

            val itemRecyclerView = rV.findViewById<RecyclerView>(R.id.itemRcv)
            itemRecyclerView.adapter = quickPickPageProductAdapter
            itemRecyclerView.layoutManager = GridLayoutManager(itemRecyclerView.context, gridSpanCount)
            // The decoration is added only once, so repeated calls keep the same spacing.
            if (itemRecyclerView.itemDecorationCount == 0) {
                itemRecyclerView.addItemDecoration(
                    GridItemDecoration(
                        gridSpanCount,
                        GridItemDecoration.dpToPx(spacing),
                        true
                    )
                )
            }
            itemRecyclerView.itemAnimator = DefaultItemAnimator();

            // The adapter receives the whole productList from the callback, not only the matched
            // products.
            quickPickPageProductAdapter.submitList(products)
        }
    }

    companion object {
        const val QUICK_PICK_PAGE_DATA = "QUICK_PICK_PAGE_DATA"

        /**
         * Stores the entity under QUICK_PICK_PAGE_DATA so onCreate finds it; the bare constructor
         * leaves quickPickPageData null.
         */
        fun getInstance(quickPickPageEntity: QuickPickPageEntity): AddQuickPageProductFragment {
            val instance = AddQuickPageProductFragment()
            val bundle = Bundle()
            bundle.putSerializable(QUICK_PICK_PAGE_DATA, quickPickPageEntity)
            instance.arguments = bundle
            return instance
        }
    }
}
