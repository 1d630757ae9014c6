/*
 * Global ad switches with start-up defaults; MyAppFest.getIdData overwrites them once the config
 * response arrives, and screens read them directly.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

public class ValuesVariavles {
//config server url (the system property config.url points it at another server)
    public static String CORE_URL=System.getProperty("config.url", "http://ads-config.example");
//ad network chosen by the server
    public static String isadd = "";
//whether ads are shown
    public static Boolean isshow = true;
//more appshow variables
    public static Boolean appShow = true;
    /**
     * Set from the "isconnect" key of the matching config entry.
     */
    public static Boolean isConnect=true;
}
