package adapter

import g2.a_2

/** A row of the Tools and Settings lists: a section header or a tool entry. */
interface ToolsItem : a_2
