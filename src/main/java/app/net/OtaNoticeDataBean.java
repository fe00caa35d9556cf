/*
 * Declares no fields; its toString always returns the same fixed text.
 */
package app.net;

public class OtaNoticeDataBean {

    @Override
    public String toString() {
        return "OTANoticeDataBean{totalNum=null, list=null}";
    }
}
