package sa.eldarel.matajer.models;

/**
 * A shipping method that an order is sent with.
 */
public class ShippingMethod {
    /**
     * Only the id is kept; an order refers to its method by it.
     */
    private int id;

    public int getId() {
        return id;
    }
}
