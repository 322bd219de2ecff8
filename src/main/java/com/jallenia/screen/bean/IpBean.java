/*
 * Carries an IP address, its city and a business id, each filled from the JSON key named in its
 * annotation.
 */
package com.jallenia.screen.bean;

import unnamed.JsonField;

public class IpBean {

    @JsonField(value = "businessId")
    public String businessId;

    @JsonField(value = "ip")
    public String ip;

    @JsonField(value = "ipCity")
    public String ipCity;
}
