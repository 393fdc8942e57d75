/*
 * Plain holder of five public country and currency string fields.
 */
package com.priletro.android.model.bean;

public class CountryCode {
    public String country;
    public String currency_symbol;
    public String currency;
    public String country_code;
    public String tel_code;
}
