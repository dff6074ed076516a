/*
 * Describes one ordered product for a request body. Product id, count and variant are fixed at
 * construction; reservation date, time and attached text are optional and set afterwards.
 */
package sa.eldarel.matajer.models.Order;

/**
 * One product of an order as AddOrder sends it: Gson writes these fields into "products".
 */
public class OrderProductToSendToServer {
    private final int product_id;
    private final int count;
    private final String variant_id;
    /**
     * Stays null unless its setter is called, and Gson omits null fields from its output by
     * default.
     */
    private String reservation_date;
    private String reservation_time;
    private String attached_text;

    public OrderProductToSendToServer(int productId, int count, String variantId) {
        this.product_id = productId;
        this.count = count;
        this.variant_id = variantId;
    }

    public void setReservationDate(String reservationDate) {
        this.reservation_date = reservationDate;
    }

    public void setReservationTime(String reservationTime) {
        this.reservation_time = reservationTime;
    }

    public void setAttached_text(String attachedText) {
        this.attached_text = attachedText;
    }
}
