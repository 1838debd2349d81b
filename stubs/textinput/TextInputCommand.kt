// Short name for the Android text input service's TextInputCommand.
package textinput

enum class TextInputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }
