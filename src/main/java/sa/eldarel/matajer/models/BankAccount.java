package sa.eldarel.matajer.models;

/**
 * A bank transfer for an order: the store's account it went to, and the receipt image in base64.
 */
public class BankAccount {
    /**
     * The store account the transfer went to, given by its id as text.
     */
    private String bank_account_id;
    private String number;
    private String amount;
    private String account_owner_name;
    private String date;
    /**
     * Holds the whole receipt image as base64 text, not a link to it.
     */
    private String img;
    private String orderId;

    public String getBank_account_id() {
        return bank_account_id;
    }

    public String getNumber() {
        return number;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccount_owner_name() {
        return account_owner_name;
    }

    public String getDate() {
        return date;
    }

    public String getImg() {
        return img;
    }

    public String getOrderId() {
        return orderId;
    }
}
