package sa.eldarel.matajer.models;

/**
 * The store's app settings content, as MyPreferences keeps it.
 */
public class StoreContent {
}
