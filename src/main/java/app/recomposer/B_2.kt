package app.recomposer

/** Something the elements of a set are handed to one by one (a v_2 records them). */
abstract class B_2
