/*
 * Connects a device to an asset-management server using HttpURLConnection requests built by
 * urlConnectionBase and run inside runWithDisconnect. Activation posts a key and saves any
 * returned credentials in AmaKeystore. Every later call reads those credentials first and uses
 * them for basic auth to check for commands, fetch them, report command results and post ecosystem
 * events. Ecosystem events pass through AmaEventQueueDatabase, which is given this instance,
 * before any direct post. Any response code other than the ones each method handles is read from
 * the error stream and thrown as an AmaApiException.
 */
package com.valrefen.network.ama

import android.content.Context
import com.valrefen.logger.LogShim
import com.valrefen.logger.Logger
import com.valrefen.network.ama.exceptions.AmaApiException
import com.valrefen.network.ama.interfaces.AmaApi
import com.valrefen.network.ama.interfaces.InternalAmaApi
import com.valrefen.network.ama.models.Command
import com.valrefen.network.ama.models.CommandEventMessage
import com.valrefen.network.ama.models.Count
import com.valrefen.network.ama.models.Credentials
import com.valrefen.network.ama.models.EcosystemEventMessage
import com.valrefen.network.ama.models.requests.CommandEventRequest
import com.valrefen.network.ama.models.requests.EcosystemEventRequest
import com.valrefen.network.utils.runWithDisconnect
import com.valrefen.network.utils.sanitize
import com.valrefen.network.utils.urlConnectionBase
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.URISyntaxException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Calendar

/**
 * Serves as both the public AmaApi and the InternalAmaApi. filesDir is used only to locate the
 * keystore, and context only to build the event queue database.
 */
internal class AmaApiImpl(
    context: Context,
    private val baseURL: URL,
    filesDir: String,
    private val applicationName: String,
    private val debugLogging: Boolean = false
) : InternalAmaApi, AmaApi {
    private val amaKeystore = AmaKeystore(filesDir)
    /**
     * Starts as a LogShim wrapping null until setLogger supplies a real logger.
     */
    private var logger: Logger = LogShim(null)

    /**
     * Must stay declared after logger, because Kotlin runs property initializers in order and
     * logger would still be null here otherwise. The queue receives the LogShim current at
     * construction, so later loggers reach it only through setLogger.
     */
    val amaEventQueueDb: AmaEventQueueDatabase =
        AmaEventQueueDatabaseImpl(context, this, logger)

    override fun setLogger(logger: Logger) {
        this.logger = logger
        // Forwards the logger so that the queue database logs to the same place as this class.
        amaEventQueueDb.setLogger(logger)
    }

    override fun clearCredentials(): Boolean {
        return amaKeystore.clearCredentials()
    }

    @Throws(IOException::class)
    override fun deviceActivated(): Boolean {
        // The device counts as activated only while the keystore holds credentials. Reading them
        // can throw IOException.
        return amaKeystore.credentials != null
    }

    @Throws(AmaApiException::class, IOException::class, URISyntaxException::class)
    override fun activate(activationKey: String): Boolean {
        // Wraps the key in quotes so the body is a JSON string literal; for example, abc becomes
        // "abc".
        val uri = "\"$activationKey\""
        val body = uri.toByteArray(StandardCharsets.UTF_8)
        return urlConnectionBase(baseURL, "authorizationserver/auth/activationkeys/").runWithDisconnect {
            // The body carries the activation key, so it is only logged with debug logging on.
            logger.d(if (debugLogging) "POST $url\n $uri" else "POST $url")
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "FPAndroidAmaLib/1.3.0")
            // Takes the byte count rather than the character count, which matters for multi-byte
            // UTF-8 text. It has to be set before outputStream is opened.
            setFixedLengthStreamingMode(body.size)
            logHeaders(this, logger, debugLogging)
            requestMethod = "POST"
            doOutput = true

            BufferedOutputStream(outputStream).apply {
                write(body)
                close()
            }

            // Reading responseCode completes the request and blocks until the server answers.
            logger.d(responseCode.toString())

            when (responseCode) {
                200 -> {
                    val response = BufferedInputStream(inputStream).readBytes().toString(StandardCharsets.UTF_8)

                    // If a 200 response has an empty body or credentials that fail to parse, the
                    // keystore is left unchanged. The result then depends on whatever credentials
                    // were already stored.
                    if (response.isNotEmpty()) {
                        Credentials.parse(response)?.let { credentials ->
                            amaKeystore.storeCredentials(credentials)
                        }
                    }
                }
                else -> {
                    val error = BufferedInputStream(errorStream).readBytes().toString(StandardCharsets.UTF_8)
                    throw AmaApiException("Failed to activate! Error code: $responseCode.\n$error")
                }
            }

            // The lambda's last expression becomes the return value, so activation succeeds only
            // if credentials are present after the exchange.
            deviceActivated()
        }
    }

    @Throws(AmaApiException::class, IOException::class, URISyntaxException::class)
    override fun checkForCommands(): Int {
        // error() throws an IllegalStateException, not an AmaApiException, when the device has not
        // been activated.
        val credentials = amaKeystore.credentials ?: error("Credentials required, activate device!")

        // The application name is passed to urlConnectionBase as a name-value pair and also set as
        // a header through setApplicationName.
        return urlConnectionBase(
            baseURL,
            "assetmanagement/api/v1/cmd/commands/check/${credentials.registrationId}",
            arrayListOf("ApplicationName" to applicationName)
        ).runWithDisconnect {
            logger.d("GET $url")
            setBasicAuthHeader(credentials)
            setApplicationName(applicationName)
            setRequestProperty("User-Agent", "FPAndroidAmaLib/1.3.0")
            logHeaders(this, logger, debugLogging)
            requestMethod = "GET"

            when (responseCode) {
                200 -> {
                    val response = BufferedInputStream(inputStream).readBytes().toString(StandardCharsets.UTF_8)
                    logger.d("$responseCode $response")
                    // Returns only the count field of the parsed body, not the commands
                    // themselves, which getCommands fetches.
                    Count.parse(response).count
                }
                else -> {
                    val error = BufferedInputStream(errorStream).readBytes().toString(StandardCharsets.UTF_8)
                    throw AmaApiException("Failed to check commands! Error code: $responseCode.\n$error")
                }
            }
        }
    }

    @Throws(AmaApiException::class, IOException::class, URISyntaxException::class)
    override fun getCommands(): List<Command> {
        val credentials =
            amaKeystore.credentials ?: error("Credentials required, activate device!")

        return urlConnectionBase(
            baseURL,
            "assetmanagement/api/v1/cmd/commands/${credentials.registrationId}",
            arrayListOf(
                "ApplicationName" to applicationName,
                "AutoAck" to "false"
            )
        ).runWithDisconnect {
            logger.d("GET $url")
            setBasicAuthHeader(credentials)
            setApplicationName(applicationName)
            setRequestProperty("User-Agent", "FPAndroidAmaLib/1.3.0")
            logHeaders(this, logger, debugLogging)
            requestMethod = "GET"

            logger.d(responseCode.toString())

            when (responseCode) {
                200 -> {
                    val response = BufferedInputStream(inputStream).readBytes().toString(StandardCharsets.UTF_8)
                    // Command bodies are logged in full only with debug logging on. Otherwise they
                    // are logged after passing through sanitize.
                    if (debugLogging) {
                        logger.d("$responseCode $response")
                    } else {
                        logger.d("$responseCode ${response.sanitize()}")
                    }
                    Command.parseList(response)
                }
                // A 204 response yields an empty list without reading any body.
                204 -> listOf()
                else -> {
                    val error = BufferedInputStream(errorStream).readBytes().toString(StandardCharsets.UTF_8)
                    throw AmaApiException("Failed to get commands! Error code: $responseCode.\n$error")
                }
            }
        }
    }

    @Throws(AmaApiException::class, IOException::class, URISyntaxException::class)
    override fun reportCommandEvent(commandEventMessage: CommandEventMessage) {
        val credentials =
            amaKeystore.credentials ?: error("Credentials required, activate device!")

        val uri = CommandEventRequest(
            commandEventMessage.commandEvent.value,
            credentials.registrationId,
            formatUtc(Calendar.getInstance().time)
        ).apply {
            this.applicationName = this@AmaApiImpl.applicationName
            this.responseText = commandEventMessage.responseText
        }.toJson()
        val body = uri.toByteArray(StandardCharsets.UTF_8)

        urlConnectionBase(
            baseURL,
            "assetmanagement/api/v1/cmd/commands/${commandEventMessage.commandId}"
        ).runWithDisconnect {
            // Unlike activate, this logs the full request body whether or not debug logging is on.
            logger.d("PUT $url\n $uri")
            setBasicAuthHeader(credentials)
            setApplicationName(applicationName)
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("User-Agent", "FPAndroidAmaLib/1.3.0")
            requestMethod = "PUT"
            doOutput = true
            setFixedLengthStreamingMode(body.size)
            logHeaders(this, logger, debugLogging)

            BufferedOutputStream(outputStream).apply {
                write(body)
                close()
            }

            logger.d(responseCode.toString())

            when (responseCode) {
                200 -> {
                    // Only 200 counts as success. Any other code, including other 2xx codes, is
                    // thrown as an AmaApiException.
                    return@runWithDisconnect // OK to continue
                }
                else -> {
                    val error = BufferedInputStream(errorStream).readBytes().toString(StandardCharsets.UTF_8)
                    throw AmaApiException("Failed to report command! Error code: $responseCode.\n$error")
                }
            }
        }
    }

    /**
     * Queued events are run first, then the new event is offered to the queue. If addEvent returns
     * true, the queue runs again and 0 is returned. If it returns false, the event is posted
     * directly and the server's count is returned, for example 3 if the body parses to a count of
     * 3.
     */
    @Throws(AmaApiException::class, IOException::class, URISyntaxException::class)
    override fun reportEcosystemEvent(ecosystemEventMessage: EcosystemEventMessage): Int {
        // Pass previously queued events back through to be worked on.
        amaEventQueueDb.runEvents()

        // Otherwise the event is reported directly to the server.
        return if (amaEventQueueDb.addEvent(ecosystemEventMessage)) {
            // If this event was added to the queue, rerun queued events.
            amaEventQueueDb.runEvents()
            0
        } else {
            reportEcosystemEventToServer(ecosystemEventMessage)
        }
    }

    /**
     * Lets callers drain the queue without supplying a new event.
     */
    override fun runPendingEvents() {
        amaEventQueueDb.runEvents()
    }

    override val registrationId: String?
        @Throws(IOException::class)
        get() {
            // Returns null before activation and after clearCredentials, and can throw IOException
            // while reading the keystore.
            return amaKeystore.credentials?.registrationId
        }

    @Throws(AmaApiException::class, IOException::class, URISyntaxException::class)
    override fun reportEcosystemEventToServer(
        ecosystemEventMessage: EcosystemEventMessage
    ): Int {
        val credentials =
            amaKeystore.credentials ?: error("Credentials required, activate device!")

        // Every optional field of the message is copied onto the request before it is serialized,
        // so null values depend on how toJson handles them.
        val uri = EcosystemEventRequest(
            ecosystemEventMessage.ecosystemEvent.value,
            credentials.registrationId,
            formatUtc(Calendar.getInstance().time)
        ).apply {
            this.applicationName = this@AmaApiImpl.applicationName
            this.deviceIdentifier = ecosystemEventMessage.deviceId
            this.applicationData = ecosystemEventMessage.applicationAttributes
            this.machineData = ecosystemEventMessage.machineAttributes
            this.responseText = ecosystemEventMessage.responseText
            this.eventData = ecosystemEventMessage.eventData
            this.aggregateName = ecosystemEventMessage.aggregateName
        }.toJson()
        val body = uri.toByteArray(StandardCharsets.UTF_8)

        return urlConnectionBase(baseURL, "assetmanagement/api/v1/eco/events/").runWithDisconnect {
            logger.d("POST $url\n $uri")
            setBasicAuthHeader(credentials)
            setApplicationName(applicationName)
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("User-Agent", "FPAndroidAmaLib/1.3.0")
            setFixedLengthStreamingMode(body.size)
            logHeaders(this, logger, debugLogging)
            requestMethod = "POST"
            doOutput = true

            BufferedOutputStream(outputStream).apply {
                write(body)
                close()
            }

            when (responseCode) {
                200 -> {
                    val response = BufferedInputStream(inputStream).readBytes().toString(StandardCharsets.UTF_8)
                    logger.d("$responseCode $response")
                    // A 200 response with an empty body returns 0, the same value the queued path
                    // in reportEcosystemEvent returns.
                    if (response.isNotEmpty()) Count.parse(response).count else 0
                }
                else -> {
                    val error = BufferedInputStream(errorStream).readBytes().toString(StandardCharsets.UTF_8)
                    throw AmaApiException("Failed to report event! Error code: $responseCode.\n$error")
                }
            }
        }
    }
}
