/*
 * Keeps one MQTT session to a broker for the bound device. Public entry points queue work on
 * sessionWorker, which runs a step machine (connect, then subscribe or publish, then stop) driven
 * by the shared state field. Each step starts an asynchronous Paho call whose listener (the inner
 * tasks, PublishListener or SubscribeListener) writes the next state, sets done and notifies lock,
 * after which waitForCallback lets the loop read that state. Topics are a fixed prefix plus the
 * device id read from preferences, and the device helpers skip work while that id is empty.
 * Incoming messages go to the MqttMessageHandler set as the client callback.
 */
package com.wy.winnygo.network;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.internal.Streams;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.net.AppState;
import app.net.MqttMessageHandler;
import app.net.RandomStringGenerator;

import app.device.ui.PrefsHelper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class CloudClient {
    private static final String TAG = "MQTTClientJava-async xxl";
    /**
     * Topic prefixes with the device id appended; for example, id "abc" gives
     * "/device/DATA/send_transparent_data/abc".
     */
    private static final String TOPIC_DEVICE_RCV = "/device/DATA/send_transparent_data/";
    private static final String TOPIC_DEVICE_OTA = "/device/OTA/notify_ready_to_update/";
    private static final String TOPIC_DEVICE_RCV_TST_MSG = "/device/DATA/recv_transparent_cmd_data/";
    private static final String TOPIC_DEVICE_RCV_TST_QUERY = "/device/DATA/recv_transparent_query_data/";
    /**
     * QoS 0 (at most once) is used for every subscription made here and for the command and query
     * senders.
     */
    private static final int QOS = 0;
    /**
     * Milliseconds that waitForCallback waits for one step's listener. If no listener answers,
     * state is unchanged and the loop repeats that same step.
     */
    private static final int TIMEOUT = 4000;

    /**
     * File store that Paho uses for in-flight message state, kept under java.io.tmpdir.
     */
    public MqttDefaultFilePersistence persistence;
    public MqttAsyncClient mqttClient;

    public MqttConnectOptions options;
    public MqttCallback callback = null;
    /**
     * Current step of the running loop. Each subscribe or publish resets it to BEGIN, and then
     * listeners and tasks rewrite it until it reaches FINISH.
     */
    public int state = BEGIN;
    /**
     * Seed handed to RandomStringGenerator; the constructor replaces it with the generator's
     * result.
     */
    public String clientId = new String("AWY-");
    /**
     * Step values: BEGIN connects, and CONNECTED issues the subscribe or publish. SUBSCRIBED or
     * PUBLISHED (in the matching loop), ERROR and DISCONNECTED lead to FINISH, while DISCONNECT
     * closes the session first. PUBLISHED, SUBSCRIBED and ERROR are package-visible so the
     * listener classes can set them.
     */
    private static final int BEGIN = 0;
    private static final int CONNECTED = 1;
    static final int PUBLISHED = 2;
    static final int SUBSCRIBED = 3;
    private static final int DISCONNECTED = 4;
    private static final int FINISH = 5;
    static final int ERROR = 6;
    private static final int DISCONNECT = 7;
    /**
     * Id appended to each device topic. It is read from the preferences key "dev" at construction
     * and read again in startSession.
     */
    public String deviceId;
    /**
     * Monitor that the listeners notify and that waitForCallback waits on.
     */
    public Object lock = new Object();
    /**
     * Set once the current step's result is in. It is checked under lock so that a callback firing
     * before the wait begins is not missed, and it is cleared after each wait.
     */
    public boolean done = false;

    /**
     * Shared instance, built with a null handler when the holder class is first accessed.
     */
    public static class CloudClientHolder {
        public static CloudClient instance = new CloudClient(null);
    }

    // Runs the session steps (connect, subscribe, publish, disconnect) one after another, off the
    // caller's thread: each step waits for the broker up to TIMEOUT. The steps share state, so
    // every subscribe and publish goes through this one thread.
    private final ExecutorService sessionWorker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mqtt-session");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Sets the connect options and builds the client. If Paho throws, mqttClient, deviceId and the
     * callback stay null, and the methods that check mqttClient return early.
     */
    public CloudClient(MqttMessageHandler handler) {
        this.clientId = new RandomStringGenerator(clientId).generate();
        this.options = new MqttConnectOptions();
        this.options.setUserName("YOUR_MQTT_USERNAME");
        this.options.setPassword("YOUR_MQTT_PASSWORD".toCharArray());
        // No automatic reconnect: each BEGIN step connects explicitly when the client is not
        // connected.
        this.options.setAutomaticReconnect(false);
        // Non-clean session, so the broker keeps this client id's subscriptions between connects;
        // the connect timeout below is in seconds.
        this.options.setCleanSession(false);
        this.options.setConnectionTimeout(5);
        String tmpDir = System.getProperty("java.io.tmpdir");
        this.persistence = new MqttDefaultFilePersistence(tmpDir);
        try {
            // The broker address comes from the mqtt.broker.uri system property, with a fixed
            // default.
            mqttClient = new MqttAsyncClient(System.getProperty("mqtt.broker.uri", "tcp://mqtt.example:1883"), clientId, persistence);
            deviceId = PrefsHelper.Holder.INSTANCE.readString("dev");
            callback = new MqttMessageHandler(this);
            Log.d(TAG, "init: set call back of mqtt client");
            mqttClient.setCallback(callback);
        } catch (MqttException e) {
            Log.d(TAG, "init:  new client exception: " + e.toString());
        }
    }

    public void log(String message) {
        Log.d(TAG, "log: " + message);
    }

    /**
     * Returns silently when there is no client or no device id.
     */
    public void subscribeTransparentData() {
        if (mqttClient == null) {
            return;
        }
        if (deviceId == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        String topic = TOPIC_DEVICE_RCV + deviceId;
        subscribe(topic);
    }

    /**
     * Same checks as subscribeTransparentData, but on the OTA notice topic.
     */
    public void subscribeOtaNotices() {
        if (mqttClient == null) {
            return;
        }
        if (deviceId == null || TextUtils.isEmpty(deviceId)) {
            Log.d(TAG, "receiveOTANoticeFromServer:  device is null");
            return;
        }
        String topic = TOPIC_DEVICE_OTA + deviceId;
        subscribe(topic);
    }

    // subscribe and publish are synchronized: the home screen's session and its queries run on
    // different threads, and each step machine uses the one state field.
    public final synchronized void subscribe(String topicName) {
        if (mqttClient == null) {
            Log.d(TAG, "subscribe:  Mqtt client is null");
            return;
        }
        try {
            // Reset so the loop always starts from the connect step. If the client is already
            // connected, ConnectTask moves straight to CONNECTED without a broker call.
            state = BEGIN;
            subscribeAsync(topicName, QOS);
        } catch (Throwable ex) {
            Log.d(TAG, "subscribe:  call subscribeAsync exception " + ex.toString());
        }
    }

    // Steps through connect and subscribe, waiting for each listener callback until FINISH.
    // The disconnect step runs only once the network is gone; until then the session stays open.
    public void subscribeAsync(final String topicName, final int qos) throws Throwable {
        // Trace with the network up and the client not connected: BEGIN connects, the listener
        // sets CONNECTED, the subscribe goes out, the listener sets SUBSCRIBED, and the loop
        // reaches FINISH. With the network down: BEGIN goes to DISCONNECTED (or to DISCONNECT and
        // then DISCONNECTED if a session is open), then FINISH.
        while (state != FINISH) {
            switch (state) {
                case BEGIN:
                    new ConnectTask().connect();
                    break;
                case CONNECTED:
                    log("subscribe running");
                    SubscribeContext context = new SubscribeContext();
                    log("Subscribing to topic \"" + topicName + "\" qos " + qos);
                    IMqttActionListener subListener = new SubscribeListener(context);
                    try {
                        mqttClient.subscribe(topicName, qos, "Subscribe context", subListener);
                    } catch (MqttException ex) {
                        // A synchronous failure brings no listener call, so state and done are set
                        // here and the loop ends on its next pass without waiting.
                        context.cloudClient.state = ERROR;
                        context.cloudClient.done = true;
                        context.cloudClient.log("subscribe exception: " + ex.getMessage());
                    }
                    break;
                case SUBSCRIBED:
                    // The session stays open, so the device's reports and notices arrive on it.
                    state = FINISH;
                    done = true;
                    break;
                case ERROR:
                case DISCONNECTED:
                    log("subscribe disconnected");
                    state = FINISH;
                    done = true;
                    break;
                case PUBLISHED:
                    break;
                case DISCONNECT:
                    new DisconnectTask().disconnect();
                    break;
            }
            // Runs after every step. In the FINISH branches done is already set, so this returns
            // at once and clears done for the next call.
            waitForCallback(TIMEOUT);
        }
    }

    // Steps through connect and publish, waiting for each listener callback until FINISH.
    // The disconnect step runs only once the network is gone; until then the session stays open.
    public void publishAsync(final String topicName, final int qos, final byte[] message) throws Throwable {
        // Same steps as subscribeAsync with publish in place of subscribe; a PUBLISHED from
        // PublishListener ends the loop.
        while (state != FINISH) {
            switch (state) {
                case BEGIN:
                    new ConnectTask().connect();
                    break;
                case CONNECTED:
                    log("publish running");
                    PublishContext context = new PublishContext();
                    MqttMessage pubMessage = new MqttMessage(message);
                    pubMessage.setQos(qos);
                    final String time = new Timestamp(System.currentTimeMillis()).toString();
                    log("Publishing at: " + time + " to topic \"" + topicName + "\" qos " + qos);
                    IMqttActionListener pubListener = new PublishListener(context);
                    try {
                        mqttClient.publish(topicName, pubMessage, "Publish context", pubListener);
                    } catch (MqttException ex) {
                        // A synchronous failure gets no listener call, so the loop is ended here
                        // directly.
                        context.cloudClient.state = ERROR;
                        context.cloudClient.done = true;
                        context.cloudClient.log("publish exception" + ex.getMessage());
                    }

                    break;
                case PUBLISHED:
                    // Kept open as well: the answer to a query comes back on this session.
                    state = FINISH;
                    done = true;
                    break;
                case SUBSCRIBED:
                    break;
                case ERROR:
                case DISCONNECTED:
                    log("publish disconnected");
                    state = FINISH;
                    done = true;
                    break;
                case DISCONNECT:
                    new DisconnectTask().disconnect();
                    break;
            }
            waitForCallback(TIMEOUT);
        }
    }

    public final synchronized void publish(String topicName, MqttMessage message) {
        if (mqttClient == null) {
            Log.d(TAG, "publish:  Mqtt client is null");
            return;
        }
        try {
            // Reset so the loop starts from the connect step on every publish.
            state = BEGIN;
            publishAsync(topicName, QOS, message.getPayload());
        } catch (Throwable ex) {
            Log.d(TAG, "publish:  publishAsync exception" + ex.toString());
        }
    }

    /**
     * Returns at once if done is already set; otherwise it waits until a listener notifies or
     * milliSecond passes, and an interrupt also ends the wait. In every case done is cleared, so
     * the next step starts unsignalled.
     */
    public final void waitForCallback(int milliSecond) throws MqttException {
        synchronized (lock) {
            if (!done) {
                try {
                    this.lock.wait(milliSecond);
                } catch (InterruptedException e) {
                    log("timed out");
                }
            }
            done = false;
        }
    }

    /**
     * Gives the listener classes the owning client, whose state, done and lock they write.
     */
    public class PublishContext {
        public final CloudClient cloudClient;

        public PublishContext() {
            this.cloudClient = CloudClient.this;
        }
    }

    public class SubscribeContext {
        public final CloudClient cloudClient;

        public SubscribeContext() {
            this.cloudClient = CloudClient.this;
        }
    }

    /**
     * Closes the session asynchronously. The listener moves state to DISCONNECTED or ERROR, and
     * either one ends the loop on its next pass.
     */
    public class DisconnectTask {
        public void disconnect() {
            log("Disconnecting");
            IMqttActionListener disconListener = new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    log("Disconnect Completed");
                    state = DISCONNECTED;
                    releaseWaiter();
                }

                @Override
                public void onFailure(IMqttToken token, Throwable ex) {
                    state = ERROR;
                    log("Disconnect failed" + ex);
                    releaseWaiter();
                }

                public void releaseWaiter() {
                    synchronized (lock) {
                        done = true;
                        lock.notifyAll();
                    }
                }
            };
            try {
                mqttClient.disconnect("Disconnect context", disconListener);
            } catch (MqttException ex) {
                state = ERROR;
                done = true;
                log("disconnection exception:" + ex.getMessage());
            }
        }
    }

    /**
     * Chooses the connect step from the AppState network flag. A connected client goes to
     * CONNECTED at once and an unconnected one connects asynchronously. With the network off,
     * state becomes DISCONNECTED, or DISCONNECT if a session is still open.
     */
    public class ConnectTask {
        public void connect() {
            IMqttActionListener conListener = new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    log("Connected");
                    state = CONNECTED;
                    releaseWaiter();
                }

                @Override
                public void onFailure(IMqttToken token, Throwable ex) {
                    state = ERROR;
                    log("connect failed" + ex);
                    releaseWaiter();
                }

                public void releaseWaiter() {
                    synchronized (lock) {
                        done = true;
                        lock.notifyAll();
                    }
                }
            };
            try {
                if (AppState.InstanceHolder.instance.enabled) {
                    if (mqttClient.isConnected()) {
                        state = CONNECTED;
                        // Notified under lock just as a listener would be, so the loop's wait
                        // returns at once.
                        synchronized (lock) {
                            done = true;
                            lock.notifyAll();
                        }
                    } else {
                        mqttClient.connect(options, "Connect context", conListener);
                    }
                } else {
                    log("network is disconnected");
                    state = DISCONNECTED;
                    // done is set directly because no callback comes for this branch.
                    done = true;
                    if (mqttClient.isConnected()) {
                        // The network is gone: the open session is closed cleanly first.
                        state = DISCONNECT;
                    }
                }
            } catch (MqttException ex) {
                state = ERROR;
                done = true;
                log("connect  exception" + ex.getMessage());
            }
        }
    }

    /**
     * Publishes msg unchanged to the command topic for deviceId, encoded with the default charset.
     * An empty message, a missing client or a missing device id only logs and returns.
     */
    public void sendCmdData(String msg) {
        if (mqttClient == null || msg == null || TextUtils.isEmpty(msg)) {
            Log.d(TAG, "sendCMDDataToServer:  return");
        } else if (deviceId == null || TextUtils.isEmpty(deviceId)) {
            Log.d(TAG, "sendCMDDataToServer: deviceId is null");
        } else {
            Log.d(TAG, "sendCMDDataToServer: deviceID: " + deviceId);
            String topicName = TOPIC_DEVICE_RCV_TST_MSG + deviceId;
            MqttMessage message = new MqttMessage();
            message.setPayload(msg.getBytes());
            Log.d(TAG, "sendCMDDataToServer:  publish Msg: " + msg);
            // The Thread object is never started; the executor calls its run on the session
            // thread.
            Thread th = new Thread(new Runnable() {
                @Override
                public void run() {
                    publish(topicName, message);
                }
            });
            // On the session thread, one step after another with the other sessions.
            sessionWorker.execute(th);
        }
    }

    /**
     * Builds a query message with cmd 9, the current time in epoch seconds and a dp list holding
     * only key. It serializes the message with Gson and queues it for publishing on the query
     * topic.
     */
    public final void sendQueryCmd(int key) {
        SendPublishDataBean queryMessage = new SendPublishDataBean();
        queryMessage.setCmd(9);
        queryMessage.setTs(Instant.now().getEpochSecond());
        ArrayList<SendPublishDataBean.DataPoint> dps = new ArrayList<>();
        SendPublishDataBean.DataPoint dpBean = new SendPublishDataBean.DataPoint();
        dpBean.dpId = key;
        dps.add(dpBean);
        queryMessage.setDp(dps);
        Gson gson = new Gson();
        StringWriter stringWriter = new StringWriter();
        try {
            gson.toJson(queryMessage, SendPublishDataBean.class,
                    gson.newJsonWriter(Streams.writerForAppendable(stringWriter)));
        } catch (IOException e) {
            // I/O errors from the writer surface as Gson's unchecked JsonIOException.
            throw new JsonIOException(e);
        }
        String msg = stringWriter.toString();
        if (mqttClient == null || msg == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (deviceId == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        Log.d(TAG, "sendQueryCMDToServer: deviceid: " + deviceId);
        String topicName = TOPIC_DEVICE_RCV_TST_QUERY + deviceId;
        MqttMessage message = new MqttMessage();
        message.setPayload(msg.getBytes());
        Log.d(TAG, "sendQueryCMDToServer: cmd: " + msg);
        sessionWorker.execute(() -> publish(topicName, message));
    }

    // Connect if needed and publish payload to topic, on the session thread after the steps
    // before it.
    public void publish(String topicName, int qos, byte[] payload) throws Throwable {
        // Sets state and runs the loop directly on the worker thread, not through the synchronized
        // publish. Exceptions are logged and are not thrown to the caller.
        sessionWorker.execute(() -> {
            state = BEGIN;
            try {
                publishAsync(topicName, qos, payload);
            } catch (Throwable ex) {
                Log.d(TAG, "publish:  publishAsync exception" + ex.toString());
            }
        });
    }

    // Starts the cloud session: subscribes the device's data topic. The device id is read again
    // from the preferences first, as the robot may have been bound since this client was made;
    // what is sent after this call goes to that device.
    public void startSession() {
        deviceId = PrefsHelper.Holder.INSTANCE.readString("dev");
        sessionWorker.execute(this::subscribeTransparentData);
    }

    // Subscribes the device's firmware-update notices.
    public void startOtaNotices() {
        // Runs after any session work already queued on sessionWorker.
        sessionWorker.execute(this::subscribeOtaNotices);
    }

}
