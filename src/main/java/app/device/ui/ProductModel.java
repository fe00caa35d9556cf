/*
 * Holds the connected product's model code in one shared instance and answers which model family
 * it belongs to. setModel keeps the part before the first dash. Each isWy check lowercases the
 * stored code and compares it with a set of accepted codes. The older isModel and tier methods
 * just forward to those checks. The class also carries flags for Wi-Fi setup, charging prompts and
 * debug mode.
 */
package app.device.ui;

import java.util.Locale;

public class ProductModel {

    /**
     * The default code "WYBOT" counts as the 450 family, since isWy450 accepts "wybot".
     */
    public String model = "WYBOT";

    public boolean wifiConfigured = false;

    public boolean chargingPrompt = false;

    /**
     * 调试模式：为真时在设备列表中显示调试入口
     */
    public boolean debugMode = false;

    private ProductModel(){
    }

    public boolean isWy100(){
        // Locale.ROOT keeps the lowercasing the same on every device locale.
        String lowerModel = model.toLowerCase(Locale.ROOT);
        // contains makes any code with "wy100" inside it match, so "WY100" and "XWY100A" both
        // count.
        return lowerModel.equals("wy100") || lowerModel.contains("wy100")|| lowerModel.equals("wy3312");
    }

    public boolean isWy350(){
        String lowerModel = model.toLowerCase(Locale.ROOT);
        return lowerModel.equals("wy350")|| lowerModel.equals("wy3051");
    }

    public boolean isWy350Sp(){
        String lowerModel = model.toLowerCase(Locale.ROOT);
        return lowerModel.equals("wy350sp")|| lowerModel.equals("wy3051sp");
    }

    public boolean isWy3052p(){
        String lowerModel = model.toLowerCase(Locale.ROOT);
        return lowerModel.equals("wy3052p");
    }

    public boolean isWy450(){
        String lowerModel = model.toLowerCase(Locale.ROOT);
        // Also true for the default "WYBOT" before any setModel call.
        return lowerModel.equals("wy450") || lowerModel.equals("wy3092") || lowerModel.equals("wybot");
    }

    public boolean isWy300(){
        String lowerModel = model.toLowerCase(Locale.ROOT);
        return lowerModel.equals("wy300") || lowerModel.equals("wy3151");
    }

    public boolean isWy200(){
        String lowerModel = model.toLowerCase(Locale.ROOT);
        return lowerModel.equals("wy200") || lowerModel.equals("wybot s1")|| lowerModel.equals("wybots1");
    }

    public void setModel(String model){
        // With limit 2 only the first dash counts: "WY300-ABC-1" stores "WY300". A null model
        // throws NullPointerException.
        String [] splits = model.split("-", 2);
        this.model = splits[0];
    }

    /**
     * These forward to the isWy checks, so both names give the same answer.
     */
    public boolean isModel450(){
        return isWy450();
    }

    public boolean isModel43312(){
        return isWy100();
    }

    public boolean isBotsModel(){
        return isWy200();
    }

    public boolean isModel3051(){
        return isWy350();
    }

    public boolean isModel3051Sp(){
        return isWy350Sp();
    }

    public boolean isModel3151(){
        return isWy300();
    }

    /**
     * Lite, Pro and Plus are the three small models: Lite (wy100) has no interval cleaning, Pro
     * (wy200) and Plus (wy300) have it. BleQueryPoller picks its queries by these.
     */
    public boolean isLiteModel(){
        return isWy100();
    }

    public boolean isProModel(){
        return isWy200();
    }

    public boolean isPlusModel(){
        return isWy300();
    }

    public static class Holder{
        /**
         * The constructor is private, so this is the only instance, created when Holder is first
         * used.
         */
        public static final ProductModel INSTANCE = new ProductModel();
    }

}
