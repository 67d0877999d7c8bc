// Stand-in for the UI library's token.
package q4

class a_2
