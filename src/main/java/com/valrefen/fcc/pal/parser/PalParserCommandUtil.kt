/*
 * Turns a command line into arguments in two stages. tokenize splits one string into words,
 * honouring double quotes and backslash escapes. lex then sorts those words into plain tokens and
 * dash-prefixed options with string values. Both are stateless companion functions, so the output
 * of tokenize can go straight into lex, which hands option names to
 * PalCommandOptionArgument.fromStr and packs the results into ParsedTokens.
 */
package com.valrefen.fcc.pal.parser

import com.valrefen.fcc.pal.engine.PalCommandOptionArgument

class PalParserCommandUtil {
    companion object {
        // Splits on whitespace; double quotes group text and a backslash escapes the next character.
        fun tokenize(str: String): List<String> {
            var inQuote: Boolean = false
            var escaped: Boolean = false
            var tokenStart: Int = 0
            var lastIndex: Int = 0
            // Stays null for plain words, which are cut with substring; a builder is only made
            // once a quote or backslash splits a word into pieces.
            var sb: StringBuilder? = null
            val tokens: ArrayList<String> = ArrayList<String>()
            var ii: Int = 0
            val ll: Int = str.length
            while (ii < ll) {
                val ch: Char = str.get(ii)
                // The character after a backslash is not examined, so an escaped quote, backslash
                // or space is kept literally: x\"y gives the single token x"y because the next
                // segment starts at the escaped quote.
                if (escaped) {
                    tokenStart = ii
                    escaped = false
                } else {
                    when (ch) {
                        '"', '\\' -> {
                            if (ch == '"') {
                                inQuote = !inQuote
                            } else {
                                escaped = true
                            }

                            if (tokenStart < ii) {
                                if (sb == null) {
                                    sb = StringBuilder(ii - tokenStart)
                                }
                                sb.append(str, tokenStart, ii)
                            } else if (!inQuote) {
                                sb = sb ?: StringBuilder()
                            }
                            tokenStart = ii + 1
                        }
                        else -> {
                            // Whitespace inside quotes is kept, and quoted and unquoted parts that
                            // touch are joined: a"b c"d gives ab cd.
                            if (!inQuote && ch.isWhitespace()) {
                                if (sb != null || tokenStart < ii) {
                                    if (sb != null) {
                                        if (tokenStart < ii) {
                                            sb.append(str, tokenStart, ii)
                                        }
                                        tokens.add(sb.toString())
                                        sb = null
                                    } else {
                                        tokens.add(str.substring(tokenStart, ii))
                                    }
                                }
                                tokenStart = ii + 1
                            }
                        }
                    }
                }
                lastIndex = ii
                ii++
            }

            // lastIndex is the final index visited, so tokenStart <= lastIndex means text is still
            // pending; an empty input leaves both at 0 and returns one empty token, and a trailing
            // lone backslash is dropped.
            if (sb != null || tokenStart <= lastIndex) {
                if (sb != null) {
                    if (tokenStart <= lastIndex) {
                        sb.append(str, tokenStart, str.length)
                    }
                    tokens.add(sb.toString())
                } else {
                    tokens.add(str.substring(tokenStart))
                }
            }

            return tokens
        }

        // A lone "--" ends option parsing; later arguments are kept as plain tokens.
        fun lex(args: List<String>): ParsedTokens {
            var skipLex: Boolean = false
            val tokens: ArrayList<String> = ArrayList()
            val options: HashMap<PalCommandOptionArgument, String> = HashMap()
            for (each in args) {
                // A bare "-" is one character long and stays a plain token; once "--" is seen,
                // every later argument is kept as-is, dashes included.
                if (skipLex || each.length <= 1 || each.get(0) != '-') {
                    tokens.add(each)
                } else if (each == "--") {
                    skipLex = true
                } else {
                    val value: String
                    var optStr: String = each
                    if (each.get(0) == '-' && optStr.get(1) == '-') {
                        optStr = optStr.substring(1)
                    }


                    // The search runs on the name with its leading dash: --level=3 gives level and
                    // 3, -d:x gives d and x, --no-color gives color and 0, and -v gives v and 1.
                    val delim: Int = optStr.indexOfAny(charArrayOf('=', ':'))
                    if (delim >= 0) {
                        value = optStr.substring(delim + 1)
                        optStr = optStr.substring(1, delim)
                    } else {
                        optStr = optStr.substring(1)
                        if (optStr.startsWith("no-")) {
                            optStr = optStr.substring(3)
                            value = "0"
                        } else {
                            value = "1"
                        }
                    }

                    // A repeated option with an equal key replaces the earlier value.
                    options.put(PalCommandOptionArgument.fromStr(optStr), value)
                }
            }
            return ParsedTokens(tokens, options)
        }
    }

}
