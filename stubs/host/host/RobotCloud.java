// Stand-in for the robot's cloud side: an MQTT client of the robot on the broker (mqtt.broker.uri,
// default tcp://127.0.0.1:1883) sharing the Robot's state. It takes the app's commands on
// /device/DATA/recv_transparent_cmd_data/<deviceId> ({"cmd":4,"dp":[{"id","type","len","data"}]})
// and queries on /device/DATA/recv_transparent_query_data/<deviceId> ({"cmd":9,"dp":[{"id"}]}),
// and reports data points on /device/DATA/send_transparent_data/<deviceId> as
// {"cmd":5,"dp":[{"id","type","len","data"}],"ts"} with data as hex text of the value bytes,
// least significant first (codec.HexCodec). It announces firmware updates on
// /device/OTA/notify_ready_to_update/<deviceId>.
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class RobotCloud implements MqttCallback, AutoCloseable {

    static final String COMMANDS = "/device/DATA/recv_transparent_cmd_data/";
    static final String QUERIES = "/device/DATA/recv_transparent_query_data/";
    static final String REPORTS = "/device/DATA/send_transparent_data/";
    static final String OTA_NOTICE = "/device/OTA/notify_ready_to_update/";

    final Robot robot;
    final MqttAsyncClient client;
    private final ExecutorService replies = Executors.newSingleThreadExecutor();
    /** Every message the robot took from the broker, as "topic payload". */
    public final List<String> received = new ArrayList<>();

    RobotCloud(Robot robot) throws MqttException {
        this.robot = robot;
        client = new MqttAsyncClient(System.getProperty("mqtt.broker.uri", "tcp://127.0.0.1:1883"),
                "robot-" + robot.deviceId(), new MemoryPersistence());
        client.setCallback(this);
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        client.connect(options).waitForCompletion();
        String id = robot.deviceId();
        client.subscribe(new String[]{COMMANDS + id, QUERIES + id}, new int[]{0, 0}).waitForCompletion();
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        String text = new String(message.getPayload(), StandardCharsets.UTF_8);
        synchronized (received) {
            received.add(topic + " " + text);
        }
        JsonObject json = new JsonParser().parse(text).getAsJsonObject();
        JsonArray dps = json.has("dp") ? json.getAsJsonArray("dp") : new JsonArray();
        int[] ids = new int[dps.size()];
        for (int i = 0; i < dps.size(); i++) {
            JsonObject dp = dps.get(i).getAsJsonObject();
            ids[i] = field(dp, "id", "dpId").getAsInt();
            JsonElement data = field(dp, "data", "dpData");
            if (topic.startsWith(COMMANDS) && data != null) {
                robot.apply(ids[i], decode(ids[i], data.getAsString()));
            }
        }
        // Answered from another thread: a publish that waits for its completion cannot run on
        // the client's callback thread, which is the one that completes it.
        replies.execute(() -> report(ids));
    }

    /** The app's beans name the fields "id"/"data"; a serializer that ignores that writes dpId/dpData. */
    private static JsonElement field(JsonObject dp, String name, String fieldName) {
        return dp.has(name) ? dp.get(name) : dp.get(fieldName);
    }

    /** Publishes the current values of these data points (the unknown ones are left out). */
    public void report(int... ids) {
        JsonArray dps = new JsonArray();
        for (int id : ids) {
            int[] known = Robot.dataPoint(id);
            if (known == null) {
                continue;
            }
            byte[] value = robot.value(id);
            JsonObject dp = new JsonObject();
            dp.addProperty("id", id);
            dp.addProperty("type", known[1]);
            dp.addProperty("len", value.length);
            dp.addProperty("data", encode(value));
            dps.add(dp);
        }
        if (dps.size() == 0) {
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("cmd", 5);
        json.add("dp", dps);
        json.addProperty("ts", Instant.now().getEpochSecond());
        publish(REPORTS + robot.deviceId(), json.toString());
    }

    public void publishOtaNotice(String version) {
        JsonObject module = new JsonObject();
        module.addProperty("module", "mcu");
        module.addProperty("version", version);
        JsonArray list = new JsonArray();
        list.add(module);
        JsonObject json = new JsonObject();
        json.addProperty("totalNum", 1);
        json.add("list", list);
        publish(OTA_NOTICE + robot.deviceId(), json.toString());
    }

    /** Not waiting for the broker: a report is often sent from the MQTT callback thread. */
    private void publish(String topic, String text) {
        try {
            // The asynchronous client returns at once, so a report that answers a command from the
            // callback thread (messageArrived) does not wait on that same thread.
            MqttMessage message = new MqttMessage(text.getBytes(StandardCharsets.UTF_8));
            message.setQos(0);
            client.publish(topic, message);
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hex text of the value bytes, two digits a byte.
     */
    static String encode(byte[] value) {
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /** The inverse of encode; an odd-length text has lost its leading zero. */
    static byte[] decode(int id, String hex) {
        if (id == 19 && hex.length() >= 3) {
            // mode is one digit; hours are 0 ("0") or 24..240 (two digits); the start hour is the rest.
            int hoursEnd = hex.charAt(1) == '0' ? 2 : 3;
            return Robot.bytes(Integer.parseInt(hex.substring(0, 1), 16),
                    Integer.parseInt(hex.substring(1, hoursEnd), 16), Integer.parseInt(hex.substring(hoursEnd), 16));
        }
        if (hex.length() % 2 == 1) {
            hex = "0" + hex;
        }
        byte[] value = new byte[hex.length() / 2];
        for (int i = 0; i < value.length; i++) {
            value[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return value;
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    @Override
    public void close() {
        replies.shutdown();
        try {
            if (client.isConnected()) {
                client.disconnect().waitForCompletion();
            }
            client.close();
        } catch (MqttException e) {
            // already gone
        }
    }
}
