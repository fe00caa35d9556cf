package app.device.ui;

import java.util.Locale;

/**
 * Process-wide model and feature flags. The model defaults to "WYBOT", which isWy450 matches.
 */
public class FeatureFlags {

    public String model = "WYBOT";

    public boolean flagB = false;

    public boolean flagC = false;

    /**
     * 调试模式：为真时在设备列表中显示调试入口
     */
    public boolean debugMode = false;

    private FeatureFlags(){
    }

    public boolean isWy100(){
        String lowerModel = model.toLowerCase(Locale.ROOT);
        // contains("wy100") already covers equals. Any model holding that substring matches, so a
        // longer model name can match more than one check.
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
        // Keeps only the text before the first dash, for example "WY350SP-01" becomes "WY350SP". A
        // null model throws NullPointerException.
        String [] splits = model.split("-", 2);
        this.model = splits[0];
    }

    public static class FeatureFlagsHolder{
        public static final FeatureFlags INSTANCE = new FeatureFlags();
    }

}
