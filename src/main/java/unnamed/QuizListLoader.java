/*
 * ViewModel that, when built, uses ResourceHelper.family to choose an asset folder, a quiz type
 * and a title. It lists every entry under that folder recursively and turns txt and json files
 * into Kwiz entries. It skips param files and logs every other extension.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class QuizListLoader extends ViewModel
{

	public ArrayList quizzes = new ArrayList();
	public String title = "";

	
	public QuizListLoader() {
	

		String folder = "dico";
		String typeOfQcm;
		
		//
		// prepare params for current type of qcm
		//
		if("dico".equals(ResourceHelper.family)){
			folder = "dico";
			typeOfQcm = "definition";
			this.title = "Definitions";
		}
		else if("trans".equals(ResourceHelper.family)){
			// With no current quiz, the folder is "trans/" and the title is generic; a quiz folder
			// "en-fr" gives "trans/en-fr".
			folder = "trans/" + (ResourceHelper.currentQuiz == null ? "" : ResourceHelper.currentQuiz.folder);
			typeOfQcm = "translate";
			this.title = ResourceHelper.currentQuiz == null ? "Translation" : ResourceHelper.currentQuiz.sourceLabel + " \u2192 " + ResourceHelper.currentQuiz.targetLabel;
		}
		else if("law".equals(ResourceHelper.family)){
			folder = "qcm/droit/obligations";
			typeOfQcm = "droit";
			this.title = "Law";
		}
		else {
			String msg = "unknown quiz family [" + ResourceHelper.family  + "]";
			AppLog.error(getClass().getName(), msg);
			// Returning here leaves quizzes and title at their initial values.
			return ;
		}

		AppLog.info(QuizListLoader.class.getName(), TextUtil.concat("building file list from folder [", folder, "]"));
		ArrayList files = new ArrayList();
		// Entries are appended as bare names, subfolder names included. The boolean result is
		// ignored, so a listing failure only shows up as fewer files.
		ResourceHelper.listAssetFilesRecursive(folder, files);

		if (files.isEmpty()) {
			AppLog.error(QuizListLoader.class.getName(), TextUtil.concat("KwizList : no file found in [", folder, "]"));
		} 
		else {
			AppLog.info(QuizListLoader.class.getName(), "KwizList : " + files.size() + " files found");
		} 
		
		ArrayList fileList = files;
		ArrayList kwizList = new ArrayList();
		
		for (Object o : fileList)
		{
			String file = (String) o;
			String fileExt = "";
			
			// on recherche l'extension du fichier
			int idx0 = file.lastIndexOf(".");
			// idx0 > 0 rejects names with no dot or only a leading dot, so "notes.TXT" gives
			// "txt". ".txt" or a dotless subfolder name falls through to the unknown-type log.
			if (idx0 > 0) {
				fileExt = file.substring(file.lastIndexOf(".") + 1).toLowerCase();	
			}
			
			switch(fileExt){
			
				case "txt" :
					kwizList.add(new Kwiz(file, folder, "DICO", typeOfQcm));
					break;
					
				case "json" :
					kwizList.add(new Kwiz(file, folder, "JSON", typeOfQcm));
					break;
					
				case "param" :
					// fichiers de paramètres ignorés
					break;
					
				default :
					AppLog.error(QuizListLoader.class.getName(), "unknown file type [" + fileExt + "] for " + folder + "/" + file);
			}
			
					
		}
		
		
		this.quizzes = kwizList;

		AppLog.info(getClass().getName(), quizzes.size() + " quizzes found in [" + folder + "]");

	}
		

}
