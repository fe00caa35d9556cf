package app.device.ui;

import ble.ConfigItem;
import ble.SampleEntry;

import java.util.ArrayList;

/**
 * Process-wide settings store obtained through getInstance. The fields are public and
 * unsynchronized, with ints starting at 0 and booleans at false.
 */
public class SettingsConfig {
    public int settingA = 0;
    public int settingB = 0;
    public int settingC = 0;
    public int settingD = 0;
    public int settingE = 0;
    public int settingF = 0;
    public boolean flagG = false;
    public int settingH = 0;
    public int settingI = 0;
    public int settingJ = 0;
    /**
     * The capacity of 7 is only a hint. The constructor fills the list with seven default
     * SampleEntry items, so indices 0 to 6 are valid from the start.
     */
    public ArrayList<SampleEntry> sampleList = new ArrayList<>(7);
    public int settingL;
    public int settingM;
    public int settingN;
    public int settingO;
    public int settingP;
    public int settingQ;
    public ArrayList<ConfigItem> itemList;
    public boolean flagS;
    public boolean flagT;
    public String label;
    public int settingV;
    public int settingW;
    public int settingX;
    public int settingY;
    public int settingZ;

    public static SettingsConfig getInstance(){
        return SettingsConfig.InstanceHolder.AppStateInstance;
    }

    private SettingsConfig(){
        // Seven entries are pre-filled so that callers can get or set by index without growing the
        // list.
        for (int index = 0; index < 7; index++) {
            sampleList.add(new SampleEntry());
        }
        this.settingL = 0;
        this.settingM = 0;
        this.settingN = 0;
        this.settingO = 0;
        this.settingP = 0;
        this.settingQ = 0;
        this.itemList = new ArrayList<>();
        this.flagS = false;
        this.flagT = false;
        // label starts as null, so readers must handle null.
        this.label = null;
        this.settingV = 0;
        this.settingW = 0;
        this.settingX = 0;
        this.settingY = 0;
        this.settingZ = 0;
    }

    public void setZ(int val){
        this.settingZ = val;
    }

    public void setY(int val){
        this.settingY = val;
    }

    public void setE(int val){
        this.settingE = val;
    }

    public void setH(int val){
        this.settingH = val;
    }

    public void setL(int val){
        this.settingL = val;
    }

    public void setI(int val){
        this.settingI = val;
    }

    public void setT(boolean val){
        this.flagT = val;
    }

    public void setC(int val){
        this.settingC = val;
    }

    public void setB(int val){
        this.settingB = val;
    }

    public void setW(int val){
        this.settingW = val;
    }

    public void setX(int val){
        this.settingX = val;
    }

    public void setV(int val){
        this.settingV = val;
    }

    public void setD(int val){
        this.settingD = val;
    }

    public void setA(int val){
        this.settingA = val;
    }

    public void setF(int val){
        this.settingF = val;
    }

    /**
     * Holder idiom: the single instance is created on first use of getInstance, guarded by class
     * initialization.
     */
    public static class InstanceHolder{
        public static final SettingsConfig AppStateInstance = new SettingsConfig();
    }
}
