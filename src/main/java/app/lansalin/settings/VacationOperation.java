package app.lansalin.settings;

/** Kind of error shown on the vacation-responder screen. */
public enum VacationOperation { LOAD, SAVE, INVALID_DATES }
