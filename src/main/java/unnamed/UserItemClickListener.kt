package unnamed

typealias UserItemClickListener = DrawerUserClickListener
