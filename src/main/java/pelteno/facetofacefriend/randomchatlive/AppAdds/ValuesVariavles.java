package pelteno.facetofacefriend.randomchatlive.AppAdds;

public class ValuesVariavles {
//config server url
    public static String CORE_URL="http://ads-config.example";
//ad network chosen by the server
    public static String isadd = "";
//whether ads are shown
    public static Boolean isshow = true;
//more appshow variables
    public static Boolean appShow = true;
    public static Boolean isConnect=true;
}
