package in.lormeren.android.tamilapp.util;

import in.lormeren.android.tamilapp.categorylisting.adapter.CategoryListingAdapter;

public class JavaBean {
    
    private static CategoryListingAdapter categoryListingAdapter = null;

    /**
     * 
     * @return CategoryListingAdapter - Adapter for all the Category Tab listing
     * 
     */
    public static CategoryListingAdapter getCategoryListingAdapter() {
        return categoryListingAdapter;
    }

    /**
     * 
     * @param categoryListingAdapter the adapter used in Category Tabs listing
     */
    public static void setCategoryListingAdapter(
            CategoryListingAdapter categoryListingAdapter) {
        JavaBean.categoryListingAdapter = categoryListingAdapter;
    }
    
    
}
