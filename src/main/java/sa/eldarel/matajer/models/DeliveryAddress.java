/*
 * Holds one delivery address as plain fields read through getters. There are no setters, so the
 * values come from a reflective reader such as Gson; the Tabby test fills one this way from an
 * order's JSON.
 */
package sa.eldarel.matajer.models;

/**
 * One of the user's delivery addresses; region is its city's id.
 */
public class DeliveryAddress {
    private int id;
    private String title;
    private int region;
    private String details;
    /**
     * Latitude and longitude are kept as strings, so a caller that needs numbers must parse them.
     */
    private String lat;
    private String lng;
    private String phone;
    private int isDefault;
    private String type;
    private int countryID;
    private String neighborhoodString;
    /**
     * In the Tabby test, this city's name becomes the shipping address city and details becomes
     * the address line.
     */
    private City city;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getRegion() {
        return region;
    }

    public String getDetails() {
        return details;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getType() {
        return type;
    }

    public int getCountryID() {
        return countryID;
    }

    public String getNeighborhoodString() {
        return neighborhoodString;
    }

    public City getCity() {
        return city;
    }
}
