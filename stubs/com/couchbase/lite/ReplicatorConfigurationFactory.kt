// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
// ReplicatorConfigurationFactory and its create extension, as the Kotlin extensions (ktx) give them.
package com.couchbase.lite

object ReplicatorConfigurationFactory

fun ReplicatorConfigurationFactory.create(
    database: Database,
    target: Endpoint,
    type: ReplicatorType = ReplicatorType.PUSH_AND_PULL,
    continuous: Boolean = false
): ReplicatorConfiguration = ReplicatorConfiguration(database, target).setType(type).setContinuous(continuous)
