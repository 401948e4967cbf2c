/*
 * Declares a settings model class that has no fields and no methods.
 */
package in.lormeren.android.tamilapp.settings.model;

public class SettingsModel {
}
