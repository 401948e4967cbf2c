/*
 * Empty class with no fields or methods; it holds no data.
 */
package in.lormeren.android.tamilapp.languageselection.model;

public class CategorySelectionModel {
}
