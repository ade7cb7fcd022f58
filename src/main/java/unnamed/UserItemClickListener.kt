package unnamed

typealias UserItemClickListener = DrawerItemClickListener2
