package core;

/**
 * Root of the text helpers' class chain; it holds no members of its own.
 */
public abstract class ParserBase {
}
