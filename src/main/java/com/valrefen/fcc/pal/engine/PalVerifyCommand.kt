/*
 * Models the three verify.dat checks (version, config setting and file checksum) and parses one
 * command line into them. parseCommand tokenizes and lexes the line into positional arguments and
 * options. It then picks the variant by the first argument and requires an exact argument count,
 * throwing IllegalArgumentException on a wrong count or an unknown name.
 */
package com.valrefen.fcc.pal.engine

import com.valrefen.fcc.pal.parser.PalParserCommandUtil

sealed class PalVerifyCommand {
	// command options
	abstract val commandOptions: PalCommandOptions

	data class Version(val expected: String, val options: PalCommandOptions = PalCommandOptions.NONE) : PalVerifyCommand() {
		override val commandOptions: PalCommandOptions
			get() = options
	}

	data class Config(val setting: String, val expected: String, val options: PalCommandOptions = PalCommandOptions.NONE) : PalVerifyCommand() {
		override val commandOptions: PalCommandOptions
			get() = options
	}

	data class File(val filename: String, val checksum: String, val options: PalCommandOptions = PalCommandOptions.NONE) : PalVerifyCommand() {
		override val commandOptions: PalCommandOptions
			get() = options
	}

	companion object {
		/**
		 * Parse a verify.dat command
		 */
		fun parseCommand(cmd: String): PalVerifyCommand {
			// assert helper to assert args.size
			val validateSize = { arguments: List<String>, size: Int ->
				if (arguments.size != size) {
					throw IllegalArgumentException("Mal-formatted verify command: $cmd")
				}
			}

			val parsedTokens = PalParserCommandUtil.lex(PalParserCommandUtil.tokenize(cmd))
			val arguments = parsedTokens.arguments
			// Every variant receives these parsed options; when it is built elsewhere without
			// options, it defaults to NONE.
			val options = PalCommandOptions.fromDict(parsedTokens.options)

			// An empty argument list fails here with IndexOutOfBoundsException instead of the
			// IllegalArgumentException used for other bad input.
			return when (arguments[0]) {
				"verifyversion" -> {
					// The count includes the command name, so "verifyversion 1.2" has 2 arguments.
					validateSize(arguments, 2)
					Version(arguments[1], options)
				}
				"verifyconfig" -> {
					// For example, "verifyconfig key value" has 3 arguments: the name, the setting
					// and the expected value.
					validateSize(arguments, 3)
					Config(arguments[1], arguments[2], options)
				}
				"verifyfile" -> {
					validateSize(arguments, 3)
					File(arguments[1], arguments[2], options)
				}
				else -> {
					throw IllegalArgumentException("Cannot parse unknown verify.dat command: $cmd")
				}
			}
		}
	}
}
