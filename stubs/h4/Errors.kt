// Stand-in for the standard library's unchecked exception.
package h4

class e_2 : RuntimeException()
