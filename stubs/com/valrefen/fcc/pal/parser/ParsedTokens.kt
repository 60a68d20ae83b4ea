// Stands in for the payment SDK's ParsedTokens: what PalParserCommandUtil.lex splits a PAL command
// line into, the plain arguments (command name first) and the options.
package com.valrefen.fcc.pal.parser

import com.valrefen.fcc.pal.engine.PalCommandOptionArgument

class ParsedTokens(
    val arguments: List<String>,
    val options: HashMap<PalCommandOptionArgument, String>
)
