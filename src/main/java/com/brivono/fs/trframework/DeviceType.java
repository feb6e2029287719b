package com.brivono.fs.trframework;

enum DeviceType
{
    /**
     * Ids 0 to 3 must stay unique, because fromId returns the first match.
     */
    Hardware(0, "Hardware", "HW"),
    Controller(1, "Main Controller", "CP"),
    Bluetooth(2, "SOC Bluetooth", "ST"),
    Application(3, "SOC Application", "AP");

    private int id;
    private String abbreviation;
    private String name;

    /**
     * name String of the DeviceType
     * @return the string name.
     */
    public String getName() {
        return name;
    }


    /**
     * DeviceType from the id number
     * @param id the device type id
     * @return DeviceType mapped to the value
     */
    public static DeviceType fromId(int id)
    {
        // Linear scan over four values. An unknown id returns null, so callers must check for it.
        for (DeviceType t : DeviceType.values())
        {
            if (t.id == id) return t;
        }
        return null;
    }

    /**
     * DeviceType from the String mapping back to type
     * @param name the string name of device type
     * @return matched DeviceType
     */
    public static DeviceType fromName(String name)
    {
        // Matches only the display name ("SOC Bluetooth"). The abbreviation "ST" or the constant
        // name "Bluetooth" gives null.
        for (DeviceType t : DeviceType.values())
        {
            if (Strings.equalsNullSafe(t.name, name)) return t;
        }
        return null;
    }


    /**
     * Constructor to hold values for each Device Type
     * @param id the device id code
     * @param name the name of the device type
     * @param abbreviation the short version of the name.
     */
    DeviceType(int id, String name, String abbreviation) {
        this.id = id;
        this.name = name;
        this.abbreviation = abbreviation;
    }

    /**
     * The device type id
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Abbreviation of name
     * @return the string abbreviation
     */
    public String getAbbreviation() {
        return abbreviation;
    }

}
