/*
 * Plain holder for one promoted app's icon, name and package strings, with no checks. Fields are
 * package-private, so code in this package can also read them directly.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

public class ModelAppdata {

    String strIcon ;
    String strName ;
    String strPackage ;

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrPackage(String strPackage) {
        this.strPackage = strPackage;
    }
    public String getStrPackage() {
        return strPackage;
    }

    public void setStrIcon(String strIcon) {
        this.strIcon = strIcon;
    }
    public String getStrIcon() {
        return strIcon;
    }
}
