/*
 * Writes a ConfigParameters instance as one flat JSON object to filesDir + "/temconfig/ntpt3.json"
 * and tells whether that file already exists. The constants are the JSON keys plus the relative
 * folder and file name. The object holds the parameters by reference, so setters called on them
 * before a save are included in the file. Both methods print exceptions and swallow them, so
 * callers are never told that a check or a save failed.
 */
package com.alnolix.tem.library.android.Config;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

public class Ntpt3Config {
    public static final String CFG_APPL_ID = "applicationId";

    public static final String CFG_APPL_VERSION = "applicationVersion";

    public static final String CFG_AUTHORIZED_ACTIVITIES = "authorizedActivities";

    public static final String CFG_CALLING_METHOD = "callingMethod";

    public static final String CFG_CERT_CLIENT = "certClient";
    public static final String CFG_CERT_SERV = "certServ";

    public static final String CFG_FILE_NAME = "ntpt3.json";

    public static final String CFG_FILE_PATH = "/temconfig/";

    public static final String CFG_IP_SERVER = "ip";

    public static final String CFG_KEY_CLIENT = "keyClient";

    public static final String CFG_OFFLINE_INSTALL_MODE = "offlineInstallMode";

    public static final String CFG_PORT_SERVER = "port";

    public static final String CFG_SSL_MODE = "SSL";
    private Context context;
    private ConfigParameters parameters;

    public Ntpt3Config(Context context) {
        this.context = context;
        this.parameters = new ConfigParameters();
    }

    public Ntpt3Config(Context context, ConfigParameters param) {
        this.context = context;
        this.parameters = param;
    }

    /**
     * Checks only that the file exists, not what it contains; if the check throws, it returns
     * true, so the caller treats the config as present and writes nothing.
     */
    public boolean isNtpt3Configured() {

        try {
            // With a files directory of /data/user/0/app/files, this becomes
            // /data/user/0/app/files/temconfig/ntpt3.json.
            File file = new File(context.getFilesDir().getAbsolutePath() + CFG_FILE_PATH + CFG_FILE_NAME);
            return file.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public void saveNtpt3Config() {
        try {

            File configPath = new File(context.getFilesDir().getAbsolutePath() + CFG_FILE_PATH);
            // The result of mkdirs is ignored; if the folder cannot be made, the file calls below
            // throw and the catch block ends the save.
            if (!configPath.exists() || !configPath.isDirectory()) {
                configPath.mkdirs();
            }

            File ntpt3JsonFile = new File(configPath.getAbsolutePath(), CFG_FILE_NAME);
            // Returns false when the file already exists, which does no harm because the stream
            // below truncates it anyway.
            ntpt3JsonFile.createNewFile();

            // Append is false, so each save replaces the whole file instead of adding a second
            // JSON object after the first.
            FileOutputStream jsonFileStream = new FileOutputStream(ntpt3JsonFile, false);

            JSONObject ntpt3JsonObject = new JSONObject();

            // JSONObject.put removes the key when the value is null, so a null string parameter is
            // left out of the file.
            ntpt3JsonObject.put(CFG_APPL_ID, this.parameters.getApplicationId());
            ntpt3JsonObject.put(CFG_APPL_VERSION, this.parameters.getApplicationVersion());

            ntpt3JsonObject.put(CFG_IP_SERVER, this.parameters.getIpServer());
            ntpt3JsonObject.put(CFG_PORT_SERVER, this.parameters.getPortServer());

            ntpt3JsonObject.put(CFG_CALLING_METHOD, this.parameters.getCallingMethod());

            ntpt3JsonObject.put(CFG_AUTHORIZED_ACTIVITIES, this.parameters.getAuthorisedActivities());
            ntpt3JsonObject.put(CFG_OFFLINE_INSTALL_MODE, this.parameters.getOfflineInstallMode());

            ntpt3JsonObject.put(CFG_SSL_MODE, this.parameters.getSSLMode());
            ntpt3JsonObject.put(CFG_CERT_CLIENT, this.parameters.getCertClientPath());
            ntpt3JsonObject.put(CFG_KEY_CLIENT, this.parameters.getKeyClientPath());
            ntpt3JsonObject.put(CFG_CERT_SERV, this.parameters.getCertServerPath());

            // getBytes uses the platform default charset.
            jsonFileStream.write(ntpt3JsonObject.toString().getBytes());

            jsonFileStream.flush();
            jsonFileStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
