/*
 * Declares no members; NumberParser reaches ParserBase through this empty abstract layer.
 */
package app.parse;

import core.ParserBase;

public abstract class ParsingBase extends ParserBase {
}
