package unnamed;

/**
 * The owner of a popup, held by its PopupDismissListener.
 */
public interface PopupHost {
}
