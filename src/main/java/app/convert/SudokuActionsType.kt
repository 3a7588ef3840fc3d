package app.convert

import app.store.SudokuActions
import com.google.gson.reflect.TypeToken

/** The Gson type of the move list kept in the command_stack column. */
class SudokuActionsType : TypeToken<List<SudokuActions>>()
