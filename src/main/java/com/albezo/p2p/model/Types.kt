/*
 * Enumerates the two roles a peer can take: CLIENT or SERVER.
 */
package com.albezo.p2p.model

enum class Types{
    CLIENT,SERVER
}
