package unnamed

typealias DismissListener = NoOpDialogClickListener
