package sa.eldarel.matajer.models.ProductDetails;

/**
 * A rating of the store, with its comment.
 */
public class Review {
    /**
     * A whole-number rating; comment stays null when the data has none.
     */
    private int rateValue;
    private String comment;

    public int getRateValue() {
        return rateValue;
    }

    public String getComment() {
        return comment;
    }
}
