package app.lansalin.ui;

/**
 * An entry of the folder tree list: a folder row or the new-folder entry under a parent.
 */
public interface FolderItem {
}
