/*
 * Enumerates three authentication kinds: basic, OAuth, and API token.
 */
package unnamed;

public enum AuthType {
    BASIC,
    OAUTH,
    API_TOKEN
}
