/*
 * Makes reads of the XML config fall back to a generated default when the inherited read yields
 * null, storing that default as the current value before returning it.
 */
package com.valrefen.fcc.config

import com.valrefen.logger.Logger

class XmlConfigWithDefault<T: Any> (fileManager: AtomicConfigFileManager,
                                    serializer: XmlConfigSerializer,
                                    configType: FccConfigType,
                                    classType: Class<T>,
                                    logger: Logger,
                                    private val generateDefault: () -> T)
    : XmlConfig<T>(fileManager, serializer, configType, classType, logger) {

    override fun get(): T {
        return super.get() ?: run {
            // generateDefault runs only on this null path, so a present stored value is returned
            // unchanged.
            value = generateDefault()
            value as T
        }
    }
}
