package sa.eldarel.matajer.models.ProductDetails;

/**
 * One chosen content of a product's option.
 */
public class OptionContent {
    /**
     * Only the id is kept; it names which content was chosen.
     */
    private int id;

    public int getId() {
        return id;
    }
}
