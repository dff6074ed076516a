/*
 * Holds one product of the cart or an order. Its fields are read through getters and filled from
 * JSON; price is a decimal string and count is the quantity.
 */
package sa.eldarel.matajer.models;

/**
 * A product as it stands in the cart and in an order.
 */
public class Product {
    private int id;
    private String name;
    /**
     * In the Tabby test, id 7, price "200.00" and count 2 become an item with reference_id "7",
     * unit_price "200.00" and quantity 2.
     */
    private String price;
    private int count;
    private int varientId;
    private String reservationDate;
    private String reservationTime;
    private String attached_text_value;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public int getVarientId() {
        return varientId;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    public String getAttached_text_value() {
        return attached_text_value;
    }
}
