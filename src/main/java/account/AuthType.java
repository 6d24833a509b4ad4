package account;

/** How the user signs in to the account's server. */
public enum AuthType {
    /**
     * These names and their order also feed the serializer built by LazyProvider kind 7.
     */
    BASIC, OAUTH, API_TOKEN
}
