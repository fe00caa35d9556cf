package app.device.ui;

/**
 * Process-wide holder of device metrics and flags, reached through InstanceHolder. The fields are
 * public, have no synchronization and default to 0 or false.
 */
public class DeviceStatus {

    public long metricD;
    public boolean flagE;
    public long metricX;
    public long metricC;
    public long metricJ;
    public long metricK;
    public long metricL;
    public long metricM;
    public long metricN;
    public long metricO;
    public long metricF;
    public boolean flagG;
    public long metricH;
    public boolean flagI;
    public long metricB;
    public long metricA;
    public long metricQ;
    public long metricR;
    public long metricS;
    public long metricT;
    public long metricU;
    public long metricV;
    public long metricW;
    public long metricP;


    public boolean flagY = false;

    public void setMetricJ(long val){
        this.metricJ = val;
    }

    public void setMetricK(long val){
        this.metricK = val;
    }

    public void setMetricL(long val){
        this.metricL = val;
    }

    public void setMetricM(long val){
        this.metricM = val;
    }

    public void setMetricN(long val){
        this.metricN = val;
    }

    public void setMetricO(long val){
        this.metricO = val;
    }

    public void setMetricD(long val){
        this.metricD = val;
    }

    public void setFlagE(boolean val){
        this.flagE = val;
    }

    public void setMetricX(long val){
        this.metricX = val;
    }

    public void setMetricC(long val){
        this.metricC = val;
    }

    public void setMetricH(long val){
        this.metricH = val;
    }

    public void setFlagI(boolean val){
        this.flagI = val;
    }

    public void setMetricF(long val){
        this.metricF = val;
    }

    public void setFlagG(boolean val){
        this.flagG = val;
    }

    public void setMetricB(long val){
        this.metricB = val;
    }

    public void setMetricA(long val){
        this.metricA = val;
    }

    /**
     * Lazy holder: the instance is created on first access, and class init makes that creation
     * thread-safe.
     */
    public static class InstanceHolder {
        public static final DeviceStatus INSTANCE = new DeviceStatus();
    }
}
