package com.albezo.data.model.response

/**
 * The settings block of the register metadata; nothing reads its contents.
 */
class Settings
