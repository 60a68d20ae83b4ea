/*
 * Turns the Zebra scanner SDK's delegate and relaunch callbacks into calls on one
 * ZebraScannerEventListener, tagging each with a ScannerEvent constant and passing the SDK's
 * arguments through unchanged and in order. The same object also acts as an Android Context: it
 * extends ContextWrapper built on LibraryModule.application, and its Context overrides each
 * forward to a fresh ContextWrapper around that application. Control runs one way, from SDK
 * callback to listener. The only state held is the listener reference and the base context
 * captured at construction. LibraryModule.application is read once when an instance is built and
 * again on every overridden Context call.
 */
package com.albezo.zebra.scanner.data.listeners

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.UserHandle
import android.view.Display
import com.albezo.module.LibraryModule
import com.albezo.zebra.scanner.data.enums.ScannerEvent
import com.zebra.barcode.sdk.sms.ConfigurationUpdateEvent
import com.zebra.scannercontrol.DCSScannerInfo
import com.zebra.scannercontrol.FirmwareUpdateEvent
import com.zebra.scannercontrol.IDcsScannerEventsOnReLaunch
import com.zebra.scannercontrol.IDcsSdkApiDelegate
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Forwards Zebra SDK callbacks to [zebraEventListener]. The Context calls the SDK
 * makes on this object are delegated to the library's application context.
 */
class ZebraScannerEvent(private val zebraEventListener: ZebraScannerEventListener) :
    IDcsSdkApiDelegate,
    IDcsScannerEventsOnReLaunch,
    ContextWrapper(LibraryModule.application) {

    /**
     * The DCSScannerInfo is passed as given, null included, so the listener has to cope with a
     * null payload for this event.
     */
    override fun dcssdkEventScannerAppeared(availableScanner: DCSScannerInfo?) {
        zebraEventListener.onEvent(ScannerEvent.EVENT_SCANNER_APPEARED, availableScanner)
    }

    /**
     * Unlike the appeared event, which carries the whole DCSScannerInfo, this one identifies the
     * scanner only by its int id.
     */
    override fun dcssdkEventScannerDisappeared(scannerId: Int) {
        zebraEventListener.onEvent(ScannerEvent.EVENT_SCANNER_DISAPPEARED, scannerId)
    }

    /**
     * The session-established payload is the full DCSScannerInfo of the active scanner, possibly
     * null, with no check here.
     */
    override fun dcssdkEventCommunicationSessionEstablished(activeScanner: DCSScannerInfo?) {
        zebraEventListener.onEvent(
            ScannerEvent.EVENT_COMMUNICATION_SESSION_ESTABLISHED,
            activeScanner
        )
    }

    /**
     * Like the disappeared event, termination reports only the scanner id, so any lookup of
     * scanner details happens on the listener's side.
     */
    override fun dcssdkEventCommunicationSessionTerminated(scannerId: Int) {
        zebraEventListener.onEvent(ScannerEvent.EVENT_COMMUNICATION_SESSION_TERMINATED, scannerId)
    }

    /**
     * The payload order is raw barcode bytes, then symbology type, then scanner id. A listener
     * that reads arguments by position depends on this order. The bytes are not decoded or copied
     * here.
     */
    override fun dcssdkEventBarcode(barcodeData: ByteArray?, barcodeType: Int, fromScannerId: Int) {
        zebraEventListener.onEvent(
            ScannerEvent.EVENT_BARCODE,
            barcodeData,
            barcodeType,
            fromScannerId
        )
    }

    /**
     * The image payload follows the barcode layout without the type: bytes first, then the
     * originating scanner id.
     */
    override fun dcssdkEventImage(imageData: ByteArray?, fromScannerId: Int) {
        zebraEventListener.onEvent(ScannerEvent.EVENT_IMAGE, imageData, fromScannerId)
    }

    /**
     * Each video frame arrives as its own event with the same bytes-then-id layout as images.
     */
    override fun dcssdkEventVideo(videoFrame: ByteArray?, fromScannerId: Int) {
        zebraEventListener.onEvent(ScannerEvent.EVENT_VIDEO, videoFrame, fromScannerId)
    }

    /**
     * Binary data uses the same two-value payload as image and video, so the event constant is the
     * only thing that tells them apart.
     */
    override fun dcssdkEventBinaryData(binaryData: ByteArray?, fromScannerId: Int) {
        zebraEventListener.onEvent(ScannerEvent.EVENT_BINARY_DATA, binaryData, fromScannerId)
    }

    /**
     * The FirmwareUpdateEvent is forwarded whole. Any progress or status inside it is read by the
     * listener, not here.
     */
    override fun dcssdkEventFirmwareUpdate(firmwareUpdateEvent: FirmwareUpdateEvent?) {
        zebraEventListener.onEvent(ScannerEvent.EVENT_FIRMWARE_UPDATE, firmwareUpdateEvent)
    }

    /**
     * Two scanner infos arrive together. Both are nullable and forwarded without checks.
     */
    override fun dcssdkEventAuxScannerAppeared(
        newTopology: DCSScannerInfo?,
        auxScanner: DCSScannerInfo?
    ) {
        // The order is new topology first, then the auxiliary scanner. Swapping the arguments
        // would swap their meaning for the listener.
        zebraEventListener.onEvent(
            ScannerEvent.EVENT_AUX_SCANNER_APPEARED,
            newTopology,
            auxScanner
        )
    }

    /**
     * The SDK's ConfigurationUpdateEvent is handed on unchanged under its own ScannerEvent tag.
     */
    override fun dcssdkEventConfigurationUpdate(configurationUpdateEvent: ConfigurationUpdateEvent?) {
        zebraEventListener.onEvent(
            ScannerEvent.EVENT_CONFIGURATION_UPDATE,
            configurationUpdateEvent
        )
    }

    /**
     * Relaunch callback: the BluetoothDevice of the previously connected scanner is forwarded as
     * the payload, possibly null.
     */
    override fun onConnectingToLastConnectedScanner(bluetoothDevice: BluetoothDevice?) {
        zebraEventListener.onEvent(ScannerEvent.EVENT_CONNECTING_TO_LAST_CONNECTED_SCANNER, bluetoothDevice)
    }

    /**
     * Returns true for every device, null included, and does not notify the listener. It is the
     * only callback here that returns a value and the only one that produces no event.
     */
    override fun onLastConnectedScannerDetect(bluetoothDevice: BluetoothDevice?): Boolean {
        return true
    }

    /**
     * The only forwarding call that sends the event constant with no payload values.
     */
    override fun onScannerDisconnect() {
        zebraEventListener.onEvent(ScannerEvent.EVENT_SCANNER_DISCONNECT)
    }

    /**
     * From here on, each Context override wraps LibraryModule.application in a new ContextWrapper
     * at call time. These overrides therefore follow the current value of that property, while
     * ContextWrapper's own base, fixed when the constructor ran, still serves every Context method
     * that is not overridden.
     */
    override fun getAssets(): AssetManager {
        return ContextWrapper(LibraryModule.application).assets
    }

    /**
     * Resources come from the application, so resource ids resolve against the application's
     * package and its current configuration.
     */
    override fun getResources(): Resources {
        return ContextWrapper(LibraryModule.application).resources
    }

    override fun getPackageManager(): PackageManager {
        return ContextWrapper(LibraryModule.application).packageManager
    }

    override fun getContentResolver(): ContentResolver {
        return ContextWrapper(LibraryModule.application).contentResolver
    }

    /**
     * Returns the application's main looper. Handlers built from it post to the main thread.
     */
    override fun getMainLooper(): Looper {
        return ContextWrapper(LibraryModule.application).mainLooper
    }

    /**
     * Returns the application itself rather than a new wrapper, unlike the other overrides.
     */
    override fun getApplicationContext(): Context {
        return LibraryModule.application
    }

    /**
     * The theme is set on the application context. The change is visible to getTheme here and to
     * any other code using that context, not only to this object.
     */
    override fun setTheme(p0: Int) {
        ContextWrapper(LibraryModule.application).setTheme(p0)
    }

    /**
     * Reads back the application's theme, so it reflects any earlier setTheme call made through
     * this object.
     */
    override fun getTheme(): Resources.Theme {
        return ContextWrapper(LibraryModule.application).theme
    }

    override fun getClassLoader(): ClassLoader {
        return ContextWrapper(LibraryModule.application).classLoader
    }

    /**
     * Package name, application info and code paths all describe the application's own package.
     */
    override fun getPackageName(): String {
        return ContextWrapper(LibraryModule.application).packageName
    }

    override fun getApplicationInfo(): ApplicationInfo {
        return ContextWrapper(LibraryModule.application).applicationInfo
    }

    override fun getPackageResourcePath(): String {
        return ContextWrapper(LibraryModule.application).packageResourcePath
    }

    override fun getPackageCodePath(): String {
        return ContextWrapper(LibraryModule.application).packageCodePath
    }

    /**
     * Preferences resolve by name and mode in the application's storage. A file opened here with a
     * given name is the same one the app opens with that name.
     */
    override fun getSharedPreferences(p0: String?, p1: Int): SharedPreferences {
        return ContextWrapper(LibraryModule.application).getSharedPreferences(p0, p1)
    }

    /**
     * Moving or deleting preference files acts on the application's preference storage.
     */
    override fun moveSharedPreferencesFrom(p0: Context?, p1: String?): Boolean {
        return ContextWrapper(LibraryModule.application).moveSharedPreferencesFrom(p0, p1)
    }

    override fun deleteSharedPreferences(p0: String?): Boolean {
        return ContextWrapper(LibraryModule.application).deleteSharedPreferences(p0)
    }

    /**
     * File names are taken relative to the application's private files directory, the same one
     * getFilesDir returns.
     */
    override fun openFileInput(p0: String?): FileInputStream {
        return ContextWrapper(LibraryModule.application).openFileInput(p0)
    }

    /**
     * The mode is passed straight through, so it follows Context's rules for private file modes.
     */
    override fun openFileOutput(p0: String?, p1: Int): FileOutputStream {
        return ContextWrapper(LibraryModule.application).openFileOutput(p0, p1)
    }

    /**
     * Deletion acts on the application's private files. It returns false when no file by that name
     * was removed.
     */
    override fun deleteFile(p0: String?): Boolean {
        return ContextWrapper(LibraryModule.application).deleteFile(p0)
    }

    override fun getFileStreamPath(p0: String?): File {
        return ContextWrapper(LibraryModule.application).getFileStreamPath(p0)
    }

    /**
     * Each directory getter returns the application's directory.
     */
    override fun getDataDir(): File {
        return ContextWrapper(LibraryModule.application).getDataDir()
    }

    override fun getFilesDir(): File {
        return ContextWrapper(LibraryModule.application).getFilesDir()
    }

    override fun getNoBackupFilesDir(): File {
        return ContextWrapper(LibraryModule.application).getNoBackupFilesDir()
    }

    /**
     * Can return null when the shared external storage is not available. Callers must handle that.
     */
    override fun getExternalFilesDir(p0: String?): File? {
        return ContextWrapper(LibraryModule.application).getExternalFilesDir(p0)
    }

    /**
     * The array entries follow the platform's rules and may include null for storage volumes that
     * cannot be used.
     */
    override fun getExternalFilesDirs(p0: String?): Array<File> {
        return ContextWrapper(LibraryModule.application).getExternalFilesDirs(p0)
    }

    override fun getObbDir(): File {
        return ContextWrapper(LibraryModule.application).getObbDir()
    }

    override fun getObbDirs(): Array<File> {
        return ContextWrapper(LibraryModule.application).getObbDirs()
    }

    override fun getCacheDir(): File {
        return ContextWrapper(LibraryModule.application).getCacheDir()
    }

    override fun getCodeCacheDir(): File {
        return ContextWrapper(LibraryModule.application).getCodeCacheDir()
    }

    /**
     * Like getExternalFilesDir, this returns null when external storage is not available.
     */
    override fun getExternalCacheDir(): File? {
        return ContextWrapper(LibraryModule.application).getExternalCacheDir()
    }

    override fun getExternalCacheDirs(): Array<File> {
        return ContextWrapper(LibraryModule.application).getExternalCacheDirs()
    }

    override fun getExternalMediaDirs(): Array<File> {
        return ContextWrapper(LibraryModule.application).getExternalMediaDirs()
    }

    /**
     * Lists only the files in the application's private files directory.
     */
    override fun fileList(): Array<String> {
        return ContextWrapper(LibraryModule.application).fileList()
    }

    /**
     * The directory is created if it is missing and is placed under the application's data
     * directory.
     */
    override fun getDir(p0: String?, p1: Int): File {
        return ContextWrapper(LibraryModule.application).getDir(p0, p1)
    }

    /**
     * Databases opened or created here live in the application's database directory, shared with
     * anything else that opens them by the same name.
     */
    override fun openOrCreateDatabase(
        p0: String?,
        p1: Int,
        p2: SQLiteDatabase.CursorFactory?
    ): SQLiteDatabase {
        return ContextWrapper(LibraryModule.application).openOrCreateDatabase(p0, p1, p2)
    }

    /**
     * This overload also forwards the DatabaseErrorHandler, which handles corruption for this
     * database.
     */
    override fun openOrCreateDatabase(
        p0: String?,
        p1: Int,
        p2: SQLiteDatabase.CursorFactory?,
        p3: DatabaseErrorHandler?
    ): SQLiteDatabase {
        return ContextWrapper(LibraryModule.application).openOrCreateDatabase(p0, p1, p2, p3)
    }

    override fun moveDatabaseFrom(p0: Context?, p1: String?): Boolean {
        return ContextWrapper(LibraryModule.application).moveDatabaseFrom(p0, p1)
    }

    /**
     * Returns false when no database by that name was deleted.
     */
    override fun deleteDatabase(p0: String?): Boolean {
        return ContextWrapper(LibraryModule.application).deleteDatabase(p0)
    }

    override fun getDatabasePath(p0: String?): File {
        return ContextWrapper(LibraryModule.application).getDatabasePath(p0)
    }

    override fun databaseList(): Array<String> {
        return ContextWrapper(LibraryModule.application).databaseList()
    }

    /**
     * Wallpaper calls are forwarded unchanged. The setters need the platform's wallpaper
     * permission.
     */
    override fun getWallpaper(): Drawable {
        return ContextWrapper(LibraryModule.application).getWallpaper()
    }

    override fun peekWallpaper(): Drawable {
        return ContextWrapper(LibraryModule.application).peekWallpaper()
    }

    override fun getWallpaperDesiredMinimumWidth(): Int {
        return ContextWrapper(LibraryModule.application).getWallpaperDesiredMinimumWidth()
    }

    override fun getWallpaperDesiredMinimumHeight(): Int {
        return ContextWrapper(LibraryModule.application).getWallpaperDesiredMinimumHeight()
    }

    override fun setWallpaper(p0: Bitmap?) {
        ContextWrapper(LibraryModule.application).setWallpaper(p0)
    }

    override fun setWallpaper(p0: InputStream?) {
        ContextWrapper(LibraryModule.application).setWallpaper(p0)
    }

    override fun clearWallpaper() {
        ContextWrapper(LibraryModule.application).clearWallpaper()
    }

    /**
     * Activities start from the application context, not an Activity. Android therefore expects
     * FLAG_ACTIVITY_NEW_TASK on the Intent, or the start fails.
     */
    override fun startActivity(p0: Intent?) {
        ContextWrapper(LibraryModule.application).startActivity(p0)
    }

    override fun startActivity(p0: Intent?, p1: Bundle?) {
        ContextWrapper(LibraryModule.application).startActivity(p0, p1)
    }

    /**
     * The same rule about starting from a non-Activity context applies to each Intent in the
     * array.
     */
    override fun startActivities(p0: Array<out Intent?>?) {
        ContextWrapper(LibraryModule.application).startActivities(p0)
    }

    override fun startActivities(p0: Array<out Intent?>?, p1: Bundle?) {
        ContextWrapper(LibraryModule.application).startActivities(p0, p1)
    }

    /**
     * Intent senders start from the application context. The flag and mask arguments are passed in
     * their original order.
     */
    override fun startIntentSender(
        p0: IntentSender?,
        p1: Intent?,
        p2: Int,
        p3: Int,
        p4: Int
    ) {
        ContextWrapper(LibraryModule.application).startIntentSender(p0, p1, p2, p3, p4)
    }

    override fun startIntentSender(
        p0: IntentSender?,
        p1: Intent?,
        p2: Int,
        p3: Int,
        p4: Int,
        p5: Bundle?
    ) {
        ContextWrapper(LibraryModule.application).startIntentSender(p0, p1, p2, p3, p4, p5)
    }

    /**
     * Broadcasts are sent as the application. The permission-string overloads limit which
     * receivers get them.
     */
    override fun sendBroadcast(p0: Intent?) {
        ContextWrapper(LibraryModule.application).sendBroadcast(p0)
    }

    override fun sendBroadcast(p0: Intent?, p1: String?) {
        ContextWrapper(LibraryModule.application).sendBroadcast(p0, p1)
    }

    override fun sendOrderedBroadcast(p0: Intent?, p1: String?) {
        ContextWrapper(LibraryModule.application).sendOrderedBroadcast(p0, p1)
    }

    /**
     * For ordered broadcasts the result receiver, handler, initial code, data and extras are
     * forwarded in the same positions.
     */
    override fun sendOrderedBroadcast(
        p0: Intent,
        p1: String?,
        p2: BroadcastReceiver?,
        p3: Handler?,
        p4: Int,
        p5: String?,
        p6: Bundle?
    ) {
        ContextWrapper(LibraryModule.application).sendOrderedBroadcast(p0, p1, p2, p3, p4, p5, p6)
    }

    override fun sendBroadcastAsUser(p0: Intent?, p1: UserHandle?) {
        ContextWrapper(LibraryModule.application).sendBroadcastAsUser(p0, p1)
    }

    override fun sendBroadcastAsUser(
        p0: Intent?,
        p1: UserHandle?,
        p2: String?
    ) {
        ContextWrapper(LibraryModule.application).sendBroadcastAsUser(p0, p1, p2)
    }

    override fun sendOrderedBroadcastAsUser(
        p0: Intent?,
        p1: UserHandle?,
        p2: String?,
        p3: BroadcastReceiver?,
        p4: Handler?,
        p5: Int,
        p6: String?,
        p7: Bundle?
    ) {
        ContextWrapper(LibraryModule.application).sendOrderedBroadcastAsUser(p0, p1, p2, p3, p4, p5, p6, p7)
    }

    /**
     * Sticky broadcast calls forward to the application context. They need the platform's
     * sticky-broadcast permission.
     */
    override fun sendStickyBroadcast(p0: Intent?) {
        ContextWrapper(LibraryModule.application).sendStickyBroadcast(p0)
    }

    override fun sendStickyOrderedBroadcast(
        p0: Intent?,
        p1: BroadcastReceiver?,
        p2: Handler?,
        p3: Int,
        p4: String?,
        p5: Bundle?
    ) {
        ContextWrapper(LibraryModule.application).sendStickyOrderedBroadcast(p0, p1, p2, p3, p4, p5)
    }

    override fun removeStickyBroadcast(p0: Intent?) {
        ContextWrapper(LibraryModule.application).removeStickyBroadcast(p0)
    }

    override fun sendStickyBroadcastAsUser(p0: Intent?, p1: UserHandle?) {
        ContextWrapper(LibraryModule.application).sendStickyBroadcastAsUser(p0, p1)
    }

    override fun sendStickyOrderedBroadcastAsUser(
        p0: Intent?,
        p1: UserHandle?,
        p2: BroadcastReceiver?,
        p3: Handler?,
        p4: Int,
        p5: String?,
        p6: Bundle?
    ) {
        ContextWrapper(LibraryModule.application).sendStickyOrderedBroadcastAsUser(p0, p1, p2, p3, p4, p5, p6)
    }

    override fun removeStickyBroadcastAsUser(p0: Intent?, p1: UserHandle?) {
        ContextWrapper(LibraryModule.application).removeStickyBroadcastAsUser(p0, p1)
    }

    /**
     * Receivers are registered on the application context. Because each call makes a new wrapper
     * around the same application, a later unregisterReceiver through this object still finds the
     * receiver, as long as the same receiver instance is passed.
     */
    override fun registerReceiver(p0: BroadcastReceiver?, p1: IntentFilter?): Intent? {
        return ContextWrapper(LibraryModule.application).registerReceiver(p0, p1)
    }

    /**
     * The int argument carries registration flags, such as exported or not-exported, and is passed
     * through unchanged.
     */
    override fun registerReceiver(p0: BroadcastReceiver?, p1: IntentFilter?, p2: Int): Intent? {
        return ContextWrapper(LibraryModule.application).registerReceiver(p0, p1, p2)
    }

    override fun registerReceiver(
        p0: BroadcastReceiver?,
        p1: IntentFilter?,
        p2: String?,
        p3: Handler?
    ): Intent? {
        return ContextWrapper(LibraryModule.application).registerReceiver(p0, p1, p2, p3)
    }

    override fun registerReceiver(
        p0: BroadcastReceiver?,
        p1: IntentFilter?,
        p2: String?,
        p3: Handler?,
        p4: Int
    ): Intent? {
        return ContextWrapper(LibraryModule.application).registerReceiver(p0, p1, p2, p3, p4)
    }

    /**
     * Throws if the receiver was never registered on the application context.
     */
    override fun unregisterReceiver(p0: BroadcastReceiver?) {
        ContextWrapper(LibraryModule.application).unregisterReceiver(p0)
    }

    /**
     * Services start on behalf of the application. The result is null when no matching service
     * exists.
     */
    override fun startService(p0: Intent?): ComponentName? {
        return ContextWrapper(LibraryModule.application).startService(p0)
    }

    /**
     * Once started this way, a service must call startForeground soon afterwards, as the platform
     * requires.
     */
    override fun startForegroundService(p0: Intent?): ComponentName? {
        return ContextWrapper(LibraryModule.application).startForegroundService(p0)
    }

    override fun stopService(p0: Intent?): Boolean {
        return ContextWrapper(LibraryModule.application).stopService(p0)
    }

    /**
     * Bindings are held by the application context. unbindService must get the same
     * ServiceConnection instance to release them.
     */
    override fun bindService(p0: Intent?, p1: ServiceConnection, p2: Int): Boolean {
        return ContextWrapper(LibraryModule.application).bindService(p0, p1, p2)
    }

    override fun unbindService(p0: ServiceConnection) {
        ContextWrapper(LibraryModule.application).unbindService(p0)
    }

    override fun startInstrumentation(p0: ComponentName, p1: String?, p2: Bundle?): Boolean {
        return ContextWrapper(LibraryModule.application).startInstrumentation(p0, p1, p2)
    }

    /**
     * Service lookup goes through the application context by name.
     */
    override fun getSystemService(p0: String): Any {
        return ContextWrapper(LibraryModule.application).getSystemService(p0)
    }

    /**
     * Maps a manager class to its service name. Returns null for classes that are not system
     * services.
     */
    override fun getSystemServiceName(p0: Class<*>): String? {
        return ContextWrapper(LibraryModule.application).getSystemServiceName(p0)
    }

    /**
     * Permission checks return PackageManager grant or deny constants. The self checks reflect the
     * application's own grants.
     */
    override fun checkPermission(p0: String, p1: Int, p2: Int): Int {
        return ContextWrapper(LibraryModule.application).checkPermission(p0, p1, p2)
    }

    override fun checkCallingPermission(p0: String): Int {
        return ContextWrapper(LibraryModule.application).checkCallingPermission(p0)
    }

    override fun checkCallingOrSelfPermission(p0: String): Int {
        return ContextWrapper(LibraryModule.application).checkCallingOrSelfPermission(p0)
    }

    override fun checkSelfPermission(p0: String): Int {
        return ContextWrapper(LibraryModule.application).checkSelfPermission(p0)
    }

    /**
     * The enforce variants throw SecurityException instead of returning a result, using the
     * message argument as given.
     */
    override fun enforcePermission(p0: String, p1: Int, p2: Int, p3: String?) {
        ContextWrapper(LibraryModule.application).enforcePermission(p0, p1, p2, p3)
    }

    override fun enforceCallingPermission(p0: String, p1: String?) {
        ContextWrapper(LibraryModule.application).enforceCallingPermission(p0, p1)
    }

    override fun enforceCallingOrSelfPermission(p0: String, p1: String?) {
        ContextWrapper(LibraryModule.application).enforceCallingOrSelfPermission(p0, p1)
    }

    /**
     * URI grants and revokes are made on behalf of the application's package.
     */
    override fun grantUriPermission(p0: String?, p1: Uri?, p2: Int) {
        ContextWrapper(LibraryModule.application).grantUriPermission(p0, p1, p2)
    }

    override fun revokeUriPermission(p0: Uri?, p1: Int) {
        ContextWrapper(LibraryModule.application).revokeUriPermission(p0, p1)
    }

    override fun revokeUriPermission(
        p0: String?,
        p1: Uri?,
        p2: Int
    ) {
        ContextWrapper(LibraryModule.application).revokeUriPermission(p0, p1, p2)
    }

    /**
     * These URI checks return PackageManager grant constants for the given pid, uid and mode
     * flags.
     */
    override fun checkUriPermission(p0: Uri?, p1: Int, p2: Int, p3: Int): Int {
        return ContextWrapper(LibraryModule.application).checkUriPermission(p0, p1, p2, p3)
    }

    override fun checkUriPermission(
        p0: Uri?,
        p1: String?,
        p2: String?,
        p3: Int,
        p4: Int,
        p5: Int
    ): Int {
        return ContextWrapper(LibraryModule.application).checkUriPermission(p0, p1, p2, p3, p4, p5)
    }

    override fun checkCallingUriPermission(p0: Uri?, p1: Int): Int {
        return ContextWrapper(LibraryModule.application).checkCallingUriPermission(p0, p1)
    }

    override fun checkCallingOrSelfUriPermission(p0: Uri?, p1: Int): Int {
        return ContextWrapper(LibraryModule.application).checkCallingOrSelfUriPermission(p0, p1)
    }

    /**
     * Like the other enforce calls, these throw SecurityException when the URI permission is
     * missing.
     */
    override fun enforceUriPermission(p0: Uri?, p1: Int, p2: Int, p3: Int, p4: String?) {
        ContextWrapper(LibraryModule.application).enforceUriPermission(p0, p1, p2, p3, p4)
    }

    override fun enforceUriPermission(
        p0: Uri?,
        p1: String?,
        p2: String?,
        p3: Int,
        p4: Int,
        p5: Int,
        p6: String?
    ) {
        ContextWrapper(LibraryModule.application).enforceUriPermission(p0, p1, p2, p3, p4, p5, p6)
    }

    override fun enforceCallingUriPermission(p0: Uri?, p1: Int, p2: String?) {
        ContextWrapper(LibraryModule.application).enforceCallingUriPermission(p0, p1, p2)
    }

    override fun enforceCallingOrSelfUriPermission(p0: Uri?, p1: Int, p2: String?) {
        ContextWrapper(LibraryModule.application).enforceCallingOrSelfUriPermission(p0, p1, p2)
    }

    /**
     * Each create call returns a new context built from the application, not from this object. The
     * result does not carry these overrides or forward any scanner events.
     */
    override fun createPackageContext(p0: String?, p1: Int): Context {
        return ContextWrapper(LibraryModule.application).createPackageContext(p0, p1)
    }

    override fun createContextForSplit(p0: String?): Context {
        return ContextWrapper(LibraryModule.application).createContextForSplit(p0)
    }

    override fun createConfigurationContext(p0: Configuration): Context {
        return ContextWrapper(LibraryModule.application).createConfigurationContext(p0)
    }

    override fun createDisplayContext(p0: Display): Context {
        return ContextWrapper(LibraryModule.application).createDisplayContext(p0)
    }

    /**
     * Returns a context backed by device-protected storage. Its files live apart from the
     * credential-protected storage the other getters use.
     */
    override fun createDeviceProtectedStorageContext(): Context {
        return ContextWrapper(LibraryModule.application).createDeviceProtectedStorageContext()
    }

    /**
     * Reports the storage mode of the application context, not of a context returned by
     * createDeviceProtectedStorageContext.
     */
    override fun isDeviceProtectedStorage(): Boolean {
        return ContextWrapper(LibraryModule.application).isDeviceProtectedStorage
    }
}
