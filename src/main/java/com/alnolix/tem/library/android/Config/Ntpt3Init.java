package com.alnolix.tem.library.android.Config;

import android.content.Context;

import java.io.File;

/**
 * Creates the directory tree under filesDir that the native client expects. The path constants are
 * repeated as literals in CreateSandBox, so a change must be made in both places.
 */
public class Ntpt3Init {
    public static final String SANDBOX_CONF_PATH = "/update/tms/config";
    public static final String SANDBOX_EXPORT_PATH = "/update/tms/export";
    public static final String SANDBOX_IMPORT_PATH = "/update/tms/import";
    public static final String SANDBOX_LOG_PATH = "/update/tms/log";

    public static final String SANDBOX_MOBILE_PATH = "/mobile";
    public static final String SANDBOX_PACKAGES_PATH = "/update/tms/packages";
    public static final String SANDBOX_READER_PATH = "/reader";
    private Context context;

    public Ntpt3Init(Context context) {
        this.context = context;
    }

    /**
     * Safe to call repeatedly, since existing directories are left alone.
     */
    public void CreateSandBox() {
        String sandboxRoot = this.context.getFilesDir().getAbsolutePath();

        File dirConf = new File(sandboxRoot + "/update/tms/config");
        if (!dirConf.exists() || !dirConf.isDirectory()) {
            dirConf.mkdirs(); //try to create a new one
        }

        File dirLog = new File(sandboxRoot + "/update/tms/log");
        // The reader and mobile subdirectories are created only when the parent log directory was
        // missing. If log already exists without them, they are never added.
        if (!dirLog.exists() || !dirLog.isDirectory()) {
            dirLog.mkdirs(); //try to create a new one

            File dirLogReader = new File(sandboxRoot + "/update/tms/log" + "/reader");
            if (!dirLogReader.exists() || !dirLogReader.isDirectory()) {
                dirLogReader.mkdirs(); //try to create a new one
            }

            File dirLogMobile = new File(sandboxRoot + "/update/tms/log" + "/mobile");
            if (!dirLogMobile.exists() || !dirLogMobile.isDirectory()) {
                dirLogMobile.mkdirs(); //try to create a new one
            }
        }

        // Follows the same rule as log: the reader and mobile subdirectories are made only
        // together with a new import directory.
        File dirImport = new File(sandboxRoot + "/update/tms/import");
        if (!dirImport.exists() || !dirImport.isDirectory()) {
            dirImport.mkdirs(); //try to create a new one

            File dirImportReader = new File(sandboxRoot + "/update/tms/import" + "/reader");
            if (!dirImportReader.exists() || !dirImportReader.isDirectory()) {
                dirImportReader.mkdirs(); //try to create a new one
            }

            File dirImportMobile = new File(sandboxRoot + "/update/tms/import" + "/mobile");
            if (!dirImportMobile.exists() || !dirImportMobile.isDirectory()) {
                dirImportMobile.mkdirs(); //try to create a new one
            }
        }

        // The same rule applies to export and its reader and mobile subdirectories.
        File dirExport = new File(sandboxRoot + "/update/tms/export");
        if (!dirExport.exists() || !dirExport.isDirectory()) {
            dirExport.mkdirs(); //try to create a new one

            File dirExportReader = new File(sandboxRoot + "/update/tms/export" + "/reader");
            if (!dirExportReader.exists() || !dirExportReader.isDirectory()) {
                dirExportReader.mkdirs(); //try to create a new one
            }

            File dirExportMobile = new File(sandboxRoot + "/update/tms/export" + "/mobile");
            if (!dirExportMobile.exists() || !dirExportMobile.isDirectory()) {
                dirExportMobile.mkdirs(); //try to create a new one
            }
        }

        File dirPackages = new File(sandboxRoot + "/update/tms/packages");
        if (!dirPackages.exists() || !dirPackages.isDirectory()) {
            dirPackages.mkdirs(); //try to create a new one
        }
    }
}
