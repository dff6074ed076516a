package sa.eldarel.matajer.models;

/**
 * A city of the store's countries.
 */
public class City {
    /**
     * Only the name is kept; a Tabby shipping address takes it as its city.
     */
    private String name;

    public String getName() {
        return name;
    }
}
