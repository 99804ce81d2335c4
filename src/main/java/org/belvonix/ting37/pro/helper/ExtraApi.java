/*
 * Request path constants for the adjust events and new service list endpoints.
 */
package org.belvonix.ting37.pro.helper;

public class ExtraApi {

    public static final String adjustEvents = "/adjustEvents";
    public static final String SERVICE_LIST_NEW = "/serviceMainListNew";

}
