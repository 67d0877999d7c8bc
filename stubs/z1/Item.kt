// Stand-in for the UI library's item with a string resource.
package z1

class m_2(@JvmField val g: Int)
